/*
 * Drives the splash screen. Once the view model's initState emits, the observer fetches remote
 * config, settles the night mode and initialises ads. It then either waits a fixed delay or
 * requests an app-open ad before SplashNavigateAction runs. The view model is resolved lazily
 * through SplashActivity$viewModelFactory on its first access in init. The theme step reads and
 * writes a first-run flag in SearchCacheManager. The ad decision reads the AdLoadState singleton,
 * the ad-free status, the last-shown time in RewardPrefs, and RemoteConfig's openInterval and
 * fastStart.
 */
package com.vt.musicplayero.uidisplay.uisplash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.ads.AdFreeManager;
import app.ads.AdLoadState;
import app.ads.AdsInitializer;
import app.ads.InvokeRunnable;
import app.ads.OnceRunnable;
import app.ads.RemoteConfig;
import app.ads.RewardPrefs;
import app.ads.RewardedLoadCallback;
import app.core.cache.SearchCacheManager;
import app.main.core.common.settings.ThemeManager;
import app.main.core.databinding.ActivitySplashBinding;
import app.main.core.ui.base.activity.BaseBindingActivity;
import app.main.core.ui.splash.ConfigFetchedCallback;
import app.main.core.ui.splash.SplashNavigateAction;

import b.f.b.c.h.a.ex2;
import b.f.b.c.h.a.lq2;
import b.f.b.c.h.a.lx2;
import b.f.b.c.h.a.n1;
import b.f.b.c.h.a.nx2;
import b.f.b.c.h.a.o1;
import b.f.b.c.h.a.pw2;
import b.f.b.c.h.a.qd;
import b.f.b.c.h.a.v;
import b.f.b.c.h.a.vw2;
import b.f.b.c.h.a.zq2;
import b.f.c.b.Extensions;

import com.google.android.gms.common.internal.Preconditions;
import com.vt.musicplayero.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashActivity extends BaseBindingActivity {

    /**
     * NONE mode skips locking, so the first getValue should come from one thread, as it does in
     * init on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new SplashActivity$viewModelFactory(this, null, null, new SplashActivity$viewModelOwner(this), null));

    public SplashActivity() {}

    @Override
    public void init() {
        ((SplashViewModel) viewModel.getValue()).initState.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                RemoteConfig.instance.fetchConfig(ConfigFetchedCallback.INSTANCE);
                ThemeManager themeManager = ThemeManager.instance;
                SearchCacheManager.Companion preferences = SearchCacheManager.Companion;
                // The default FALSE means a missing key counts as a first launch.
                boolean themeConfigured = preferences.getInstance().get("KEY_CONFIG_FIRST_THEME", boolean.class, Boolean.FALSE).booleanValue();
                // Starts true (show); every skip rule below sets it to false.
                boolean shouldShowAd = true;
                if (!themeConfigured) {
                    // First launch: follow the system night mode
                    Resources resources = SplashActivity.this.getResources();
                    Configuration configuration;
                    Integer nightMode;
                    // A missing Resources or Configuration leaves nightMode null, and null falls
                    // into the light branch below.
                    if (resources != null && (configuration = resources.getConfiguration()) != null) {
                        // Keeps only the night bits of uiMode.
                        nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    } else {
                        nightMode = null;
                    }
                    // Only UI_MODE_NIGHT_YES leads to DARK. Any other value, including null or
                    // UI_MODE_NIGHT_NO, ends with LIGHT and MODE_NIGHT_NO in both inner branches.
                    if (nightMode == null || nightMode.intValue() != Configuration.UI_MODE_NIGHT_YES) {
                        if (nightMode == null || nightMode.intValue() != Configuration.UI_MODE_NIGHT_NO) {
                            themeManager.setTheme(ThemeManager.Theme.LIGHT);
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        } else {
                            themeManager.setTheme(ThemeManager.Theme.LIGHT);
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        }
                    } else {
                        themeManager.setTheme(ThemeManager.Theme.DARK);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                    // Storing TRUE makes later launches skip the system check and apply the saved
                    // theme's isDark instead.
                    preferences.getInstance().put("KEY_CONFIG_FIRST_THEME", Boolean.TRUE);
                } else if (themeManager.getCurrentTheme().isDark) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                AdsInitializer.INSTANCE.initialize();
                Activity activity = SplashActivity.this;
                SplashNavigateAction action = new SplashNavigateAction(SplashActivity.this);
                // The singleton is created on demand, so the null check at the next step always
                // passes here.
                if (AdLoadState.instance == null) {
                    AdLoadState.instance = new AdLoadState();
                }
                AdLoadState manager = AdLoadState.instance;
                if (manager != null) {
                    // The loaded flag is cleared before a new decision, so an earlier run cannot
                    // mark this one as loaded.
                    manager.loaded = false;
                    if (!AdFreeManager.instance.isAdFree()) {
                        RewardPrefs timePrefs = RewardPrefs.instance;
                        // A value of -1 means no time was ever stored.
                        long lastShownTime = timePrefs.getPrefs().getLong(timePrefs.rewardTimeKey, -1L);
                        // On the very first run it stores 0 and shows no ad. On the next run, now
                        // minus 0 far exceeds any interval, so the ad is eligible.
                        if (lastShownTime < 0L) {
                            RewardPrefs.instance.setLastShownTime(0L);
                            shouldShowAd = false;
                        } else {
                            // Skip the ad while still inside the configured interval
                            long interval = RemoteConfig.instance.openInterval * 1000L;
                            // openInterval is in seconds. For example, 30 gives 30000 ms, and an
                            // ad last shown 10000 ms ago is skipped. Math.abs also treats a clock
                            // moved backwards as a recent display.
                            if (Math.abs(System.currentTimeMillis() - lastShownTime) <= interval) {
                                shouldShowAd = false;
                            }
                        }
                    } else {
                        shouldShowAd = false;
                    }
                    if (!shouldShowAd) {
                        // Without an ad, navigation runs after 2500 ms, or after 500 ms when
                        // fastStart is set.
                        Extensions.runDelayed(!RemoteConfig.instance.fastStart ? 2500L : 500L, new InvokeRunnable(action));
                    } else {
                        n1 requestBuilder = new b.f.b.c.a.f_2.a().a;
                        requestBuilder.m = 5000;
                        o1 request = new o1(requestBuilder, null);
                        // The ad unit id comes from string resources.
                        String adUnitId = activity.getString(R.string.ad_open_app_id);
                        // The load callback receives the same manager and action, so a loaded ad
                        // can lead into the same navigation.
                        RewardedLoadCallback callback = new RewardedLoadCallback(manager, action, activity);
                        // Either check throws before any loader is built if its argument is null.
                        Preconditions.checkNotNull(activity, "Context cannot be null.");
                        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
                        zq2 loader = new zq2(activity, adUnitId, request, 1, callback);
                        try {
                            pw2 adSize = pw2.v();
                            lx2 clientFactory = nx2.g.b;
                            Context context = loader.b_4;
                            String loaderAdUnitId = loader.c;
                            qd adapterCreator = loader.g;
                            loader.a = (v) new ex2(clientFactory, context, adSize, loaderAdUnitId, adapterCreator).d(context, false);
                            vw2 listener = new vw2(loader.e);
                            v adManager = loader.a;
                            // The three calls after this run only when the loader holds a non-null
                            // result.
                            if (adManager != null) {
                                adManager.F1(listener);
                                loader.a.U4(new lq2(loader.f, loader.c));
                                loader.a.I0(loader.h.a(loader.b_4, loader.d));
                            }
                        } catch (RemoteException e) {
                            b.f.b.c.c.s.g_2.I4("#007 Could not call remote method.", e);
                        }
                        // The timer is scheduled after every ad request, whatever its outcome. It
                        // holds the same manager and action and fires after 10000 ms.
                        Extensions.runDelayed(10000L, new OnceRunnable(manager, action));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    /**
     * Overriding without calling super keeps the back key from closing the splash screen.
     */
    @Override
    public void onBackPressed() {
        // Handle nothing
    }

    /**
     * Both icon getters return null, so the base activity receives no start icon and no end icon.
     */
    @Override
    public AppCompatImageView getStartIcon() {
        return null;
    }

    @Override
    public AppCompatImageView getEndIcon() {
        return null;
    }

}
