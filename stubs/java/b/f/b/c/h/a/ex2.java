// Stand-in for Google Mobile Ads: creates the app-open ad manager.
package b.f.b.c.h.a;

import android.content.Context;

public final class ex2 {
    public ex2(lx2 clientFactory, Context context, pw2 adSize, String adUnitId, qd adapterCreator) {
    }

    // Returns a new b.f.b.c.h.a.v.
    public Object d(Context context, boolean remote) {
        return new v();
    }
}
