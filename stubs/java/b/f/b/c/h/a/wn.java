// Stand-in for Google Mobile Ads: the main-looper Handler its callbacks are posted on.
package b.f.b.c.h.a;

import android.os.Handler;
import android.os.Looper;

import b.f.b.c.a.l_2;

public final class wn {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());

    // A full-screen ad being shown and closed: shown, impression, then dismissed, on the main looper.
    public static void showFullScreen(l_2 callback) {
        if (callback == null) {
            return;
        }
        // Fires the callbacks only, while the library shows a full-screen ad.
        b_4.post(() -> {
            callback.c();
            callback.d();
            callback.a();
        });
    }
}
