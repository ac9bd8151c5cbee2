// Stand-in for Google Mobile Ads: InterstitialAd.
package b.f.b.c.a.c0;

import android.app.Activity;
import android.content.Context;

import b.f.b.c.a.f_2;
import b.f.b.c.a.l_2;
import b.f.b.c.h.a.wn;

public class a {
    private l_2 callback;

    // Loads a placeholder interstitial; loadCallback.b(ad) runs on the main looper.
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        // Never fails and uses none of its arguments, unlike the library's load.
        wn.b_4.post(() -> loadCallback.b(new a()));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        wn.showFullScreen(callback);
    }
}
