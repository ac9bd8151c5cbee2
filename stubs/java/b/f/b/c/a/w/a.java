// Stand-in for Google Mobile Ads: AppOpenAd and its load callback.
package b.f.b.c.a.w;

import android.app.Activity;

import b.f.b.c.a.AdLoadCallback;
import b.f.b.c.a.l_2;
import b.f.b.c.h.a.wn;

public class a {
    private l_2 callback;

    public void a(l_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        wn.showFullScreen(callback);
    }

    public abstract static class a_2 extends AdLoadCallback {
    }
}
