/*
 * Starts an interstitial load through AdManager, passing the application context so that the call
 * needs no activity.
 */
package app.ads;

import com.vt.musicplayero.PTApplication;

public final class AdsInitializer {
    public static final AdsInitializer INSTANCE = new AdsInitializer();

    /**
     * Preloads the interstitial so that it is ready for the first showInterstitialAd.
     */
    public final void initialize() {
        AdManager.Companion.getInstance().loadInterstitialAd(PTApplication.Companion.getAppContext());
    }
}
