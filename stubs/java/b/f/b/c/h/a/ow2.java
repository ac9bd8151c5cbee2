// Stand-in for Google Mobile Ads: converts a request into what the ad loaders take.
package b.f.b.c.h.a;

import android.content.Context;

public final class ow2 {
    public static final ow2 a = new ow2();

    public o1 a(Context context, o1 request) {
        return request;
    }
}
