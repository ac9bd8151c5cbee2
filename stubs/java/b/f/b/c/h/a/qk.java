// Stand-in for Google Mobile Ads: rewarded ad loader.
package b.f.b.c.h.a;

import android.content.Context;

public final class qk {
    public final hk a = new hk();
    public final Context b_4;

    public qk(Context context, String adUnitId) {
        this.b_4 = context;
    }
}
