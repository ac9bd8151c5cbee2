/*
 * Decides whether an interstitial may be shown, and loads at most one at a time into the shared
 * instance. shouldShowInterstitial checks the click limit in AdStatus, then compares the
 * last-shown time from RewardPrefs with RemoteConfig.interInterval. loadInterstitial fills
 * interstitialAd through its load callback. InterstitialDismissCallback later clears that field
 * and calls loadInterstitial again, so both classes read and write interstitialAd and loading.
 */
package app.ads;

import android.content.Context;

import b.f.c.b.Extensions;

import com.vt.musicplayero.PTApplication;
import com.vt.musicplayero.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Xử lý tải và quản lý trạng thái quảng cáo Interstitial.
 */

public final class InterstitialAdManager {
    public static final Companion Companion;
    public static InterstitialAdManager instance;

    /**
     * True from the moment a request starts until either load callback runs, so calls to
     * loadInterstitial in between start nothing.
     */
    public boolean loading;

    public b.f.b.c.a.c0.a interstitialAd;

    static {
        Companion = new Companion(null);
        instance = new InterstitialAdManager();
    }

    public final boolean shouldShowInterstitial() {
        AdStatus status = AdStatus.instance;
        if (status.isClickLimitReached()) {
            return false;
        }
        RewardPrefs prefs = RewardPrefs.instance;
        // A missing entry yields -1, which counts as never shown and allows the ad.
        long lastShown = prefs.getPrefs().getLong(prefs.lastShownKey, -1L);
        if (lastShown < 0L) {
            return true;
        }
        RemoteConfig remoteInstance = RemoteConfig.instance;
        // interInterval is in seconds. For example, 600 becomes 600000 ms, so the ad is allowed
        // once more than ten minutes separate now and lastShown; because of Math.abs, this holds
        // in either direction.
        long interval = remoteInstance.interInterval * 1000L;
        return Math.abs(System.currentTimeMillis() - lastShown) > interval;
    }

    public final void loadInterstitial(Context context) {
        // A load starts only when no ad is held and none is pending. The flag is set before the
        // request, so a reentrant call returns early.
        if (this.interstitialAd == null && !this.loading) {
            this.loading = true;
            b.f.b.c.a.f_2.a builder = new b.f.b.c.a.f_2.a();
            b.f.b.c.a.f_2 request = new b.f.b.c.a.f_2(builder);
            String adUnitId = context.getString(R.string.ad_inter_id);
            b.f.b.c.a.c0.a.a(context, adUnitId, request, new b.f.b.c.a.c0.b_2() {
                @Override
                public void a(b.f.b.c.a.m adError) {
                    InterstitialAdManager manager = InterstitialAdManager.this;
                    manager.interstitialAd = null;
                    manager.loading = false;
                    if (Extensions.isNetworkAvailable(PTApplication.Companion.getInstance())) {
                        RewardPrefs prefs = RewardPrefs.instance;
                        RemoteConfig remoteInstance = RemoteConfig.instance;
                        // The failure cooldown is set only when the network is available.
                        prefs.setInterstitialCooldown(remoteInstance.interFailInterval);
                    }
                }

                @Override
                public void b(Object loaded) {
                    b.f.b.c.a.c0.a ad = (b.f.b.c.a.c0.a) loaded;
                    InterstitialAdManager manager = InterstitialAdManager.this;
                    manager.interstitialAd = ad;
                    manager.loading = false;
                }
            });
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
