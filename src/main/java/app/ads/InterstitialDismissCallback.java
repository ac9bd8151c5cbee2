/*
 * Reacts to the callbacks of the shown interstitial. a resets the cooldown to 0, drops the ad,
 * runs onDismiss and starts a new load with the activity as context. b only runs onDismiss and
 * keeps the ad. c drops the ad, and d does nothing.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialDismissCallback extends b.f.b.c.a.l_2 {
    public final Activity activity;
    public final InterstitialAdManager manager;
    public final Function0<Unit> onDismiss;

    public InterstitialDismissCallback(InterstitialAdManager manager, Function0<Unit> onDismiss, Activity activity) {
        super();
        this.manager = manager;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public void a() {
        RewardPrefs.instance.setInterstitialCooldown(0L);
        // The ad is cleared before loadInterstitial runs, because that method starts nothing while
        // interstitialAd is non-null.
        this.manager.interstitialAd = null;
        this.onDismiss.invoke();
        this.manager.loadInterstitial(this.activity);
    }

    @Override
    public void b(b.f.b.c.a.a error) {
        this.onDismiss.invoke();
    }

    @Override
    public void c() {
        this.manager.interstitialAd = null;
    }

    @Override
    public void d() {
    }
}
