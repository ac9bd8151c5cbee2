// Stand-in for Google Mobile Ads: AdView (banner).
package b.f.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

import b.f.b.c.h.a.q1;
import b.f.b.c.h.a.v;
import b.f.b.c.h.a.wn;

public class i_2 extends FrameLayout {
    public final q1 f = new q1();
    private g_2 adSize;
    private String adUnitId;
    private c adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        adSize = size;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(c listener) {
        adListener = listener;
    }

    // Loads a placeholder banner: the listener's f() runs on the main looper unless destroyed first.
    public void a(f_2 request) {
        // Size and unit id go unchecked here, where the library's loadAd throws
        // IllegalStateException without them.
        v ad = new v();
        f.i = ad;
        wn.b_4.post(() -> {
            if (!ad.destroyed && adListener != null) {
                adListener.f();
            }
        });
    }
}
