// Stand-in for Google Mobile Ads: RewardedAd.
package b.f.b.c.a.h0;

import android.app.Activity;

import b.f.b.c.h.a.wn;

public class b_2 {
    // Shows the ad: the reward listener is called on the main looper.
    public void a(Activity activity, d listener) {
        if (listener != null) {
            // Rewards at once and shows nothing, while the library rewards only once the user
            // earns it.
            wn.b_4.post(listener::a);
        }
    }
}
