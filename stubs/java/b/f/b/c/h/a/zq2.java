// Stand-in for Google Mobile Ads: app-open ad loader state.
package b.f.b.c.h.a;

import android.content.Context;

public final class zq2 {
    public v a;
    public final Context b_4;
    public final String c;
    public final o1 d;
    public final b.f.b.c.a.w.a.a_2 e;
    public final int f;
    public final qd g = new qd();
    public final ow2 h = ow2.a;

    public zq2(Context context, String adUnitId, o1 request, int orientation, b.f.b.c.a.w.a.a_2 callback) {
        this.b_4 = context;
        this.c = adUnitId;
        this.d = request;
        this.f = orientation;
        this.e = callback;
    }
}
