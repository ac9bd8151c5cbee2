/*
 * Loads and shows native, banner, interstitial and rewarded ads. Native, banner and rewarded loads
 * first check the shared click counter in AdStatus, and once the limit is reached they hide the
 * target views or report failure instead of sending a request. Native and banner requests are
 * built inline, and their results go to listener objects tied to the target views. Interstitials
 * are delegated to InterstitialAdManager, and a rewarded ad is cached in RewardedAdHolder between
 * loadRewardedAd and showRewardedAd. Callers reach all of this through the single instance
 * returned by Companion.getInstance.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads.view.NativeAdView;

import b.f.b.c.h.a.gw2;
import b.f.b.c.h.a.hk;
import b.f.b.c.h.a.o1;
import b.f.b.c.h.a.o5;
import b.f.b.c.h.a.ow2;
import b.f.b.c.h.a.qk;
import b.f.b.c.h.a.r2;
import b.f.b.c.h.a.uk;
import b.f.b.c.h.a.wg;
import b.f.b.c.h.a.wn;
import b.f.c.b.Extensions;

import com.vt.musicplayero.PTApplication;
import com.google.android.gms.common.internal.Preconditions;
import com.vt.musicplayero.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class AdManager {
	public static AdManager instance;
	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Creates the manager on the first call and returns the same stored object on every later
		 * call.
		 */
		public final AdManager getInstance() {
			if (AdManager.instance == null) {
				AdManager.instance = new AdManager();
			}
			AdManager manager = AdManager.instance;
			Intrinsics.checkNotNull(manager);
			return manager;
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}

	/**
	 * Builds a request for the ad_native_id unit and binds its results to adView through
	 * NativeAdLoadedListener and NativeAdListener. Each setup call sits in its own try, so a
	 * RemoteException is only logged and setup carries on. A failure of the final load call is
	 * also only logged, which leaves adView as it was.
	 */
	public final void loadNativeAd(Context context, NativeAdView adView) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(adView, "adView");

		if (AdsSingleton.instance == null) {
			AdsSingleton.instance = new AdsSingleton();
		}
		AdsSingleton nativeLoader = AdsSingleton.instance;
		if (nativeLoader != null) {
			AdStatus adStatus = AdStatus.instance;
			boolean shouldLoad;
			// When the limit is reached, adView is hidden and no request is made.
			if (adStatus.isClickLimitReached()) {
				Extensions.gone(adView);
				shouldLoad = false;
			} else {
				shouldLoad = true;
			}
			if (shouldLoad) {
				String adUnitId = context.getString(R.string.ad_native_id);
				Intrinsics.checkNotNullExpressionValue(adUnitId, "context.getString(R.string.ad_native_id)");
				b.f.b.c.a.e_2.a loaderBuilder = new b.f.b.c.a.e_2.a(context, adUnitId);
				NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(adView, null);
				try {
					loaderBuilder.b_4.g5(new wg(nativeAdListener));
				} catch (RemoteException e) {
					b.f.b.c.c.s.g_2.A4("Failed to add google native ad listener", e);
				}
				NativeAdListener adListener = new NativeAdListener(adView);
				try {
					loaderBuilder.b_4.W0(new gw2(adListener));
				} catch (RemoteException e) {
					b.f.b.c.c.s.g_2.A4("Failed to set AdListener.", e);
				}
				// The native options are copied field by field from a freshly constructed options
				// object, so its defaults decide what is requested.
				b.f.b.c.a.e0.c.a options = new b.f.b.c.a.e0.c.a();
				boolean returnUrls = options.a;
				int imageOrientation = options.b;
				boolean multipleImages = options.c;
				int adChoicesPlacement = options.e;
				b.f.b.c.a.u videoOptions = options.d;
				boolean customMuteRequested = options.f;
				try {
					loaderBuilder.b_4.C5(new o5(4, returnUrls, -1, multipleImages, adChoicesPlacement,
							videoOptions != null ? new r2(videoOptions) : null, customMuteRequested, imageOrientation));
				} catch (RemoteException e) {
					b.f.b.c.c.s.g_2.A4("Failed to specify native ad options", e);
				}
				b.f.b.c.a.e_2 adLoader = loaderBuilder.a();
				b.f.b.c.a.f_2.a requestBuilder = new b.f.b.c.a.f_2.a();
				o1 request = new o1(requestBuilder.a, null);
				try {
					adLoader.c.I0(adLoader.a.a(adLoader.b_4, request));
				} catch (RemoteException e) {
					b.f.b.c.c.s.g_2.n4("Failed to load ad.", e);
				}
			}
		}
	}

	/**
	 * No click-limit check happens on this path, unlike the native and banner paths.
	 */
	public final void loadInterstitialAd(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		InterstitialAdManager.instance.loadInterstitial(context);
	}

	/**
	 * Adds a new full-width banner to bannerAdsContainer. When the click limit is reached, it
	 * hides both bannerAdsContainer and spaceAdsView instead. bannerAdsContainer must already have
	 * layout params, because its height is set through them before the ad loads.
	 */
	public final void showBannerAd(Context context, ViewGroup bannerAdsContainer, View spaceAdsView) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(bannerAdsContainer, "bannerAdsContainer");
		Intrinsics.checkNotNullParameter(spaceAdsView, "spaceAdsView");

		if (AdSingleton.instance == null) {
			AdSingleton.instance = new AdSingleton();
		}
		AdSingleton bannerLoader = AdSingleton.instance;
		if (bannerLoader != null) {
			AdStatus adStatus = AdStatus.instance;
			boolean limitReached = adStatus.isClickLimitReached();
			if (limitReached) {
				Extensions.gone(bannerAdsContainer);
				Extensions.gone(spaceAdsView);
			}
			if (!limitReached) {
				b.f.b.c.a.i_2 adView = new b.f.b.c.a.i_2(context);
				adView.setAdUnitId(context.getString(R.string.ad_banner_id));
				adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

				PTApplication.Companion application = PTApplication.Companion;
				Resources resources = application.getAppContext().getResources();
				Intrinsics.checkNotNullExpressionValue(resources, "PTApplication.appContext.resources");
				float widthPixels = resources.getDisplayMetrics().widthPixels;
				Resources densityResources = application.getAppContext().getResources();
				Intrinsics.checkNotNullExpressionValue(densityResources, "PTApplication.appContext.resources");
				// The width is read from the application context, not from the passed context. For
				// example, a screen 1080 px wide at density 3.0 gives adWidth 360 dp.
				int adWidth = (int) (widthPixels / densityResources.getDisplayMetrics().density);
				b.f.b.c.a.g_2 defaultSize = b.f.b.c.a.g_2.i;
				Handler handler = wn.b_4;

				// Screen size in dp used to cap the adaptive banner height, -1 when unknown.
				Resources contextResources = (context.getApplicationContext() != null ? context.getApplicationContext()
						: context).getResources();
				int screenDp;
				if (contextResources != null) {
					DisplayMetrics displayMetrics = contextResources.getDisplayMetrics();
					if (displayMetrics != null) {
						Configuration configuration = contextResources.getConfiguration();
						if (configuration != null) {
							int orientation = configuration.orientation;
							if (orientation == orientation) {
								screenDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
							} else {
								screenDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
							}
						} else {
							screenDp = -1;
						}
					} else {
						screenDp = -1;
					}
				} else {
					screenDp = -1;
				}
				b.f.b.c.a.g_2 adSize;
				if (screenDp == -1) {
					adSize = b.f.b.c.a.g_2.q;
				} else {
					// The height comes from width bands and is then clamped to at most maxHeight
					// and at least 50. With screenDp 800, maxHeight is min(90, 120) = 90. With
					// adWidth 360, the last band gives round(360 / 320 * 50) = 56, so the banner
					// is 360 x 56 dp. With adWidth 700, the first band gives round(700 / 728 * 90)
					// = 87.
					int maxHeight = Math.min(90, Math.round(screenDp * 0.15F));
					int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
							: adWidth > 632 ? 81
							: adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
							: adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight), 50);
					adSize = new b.f.b.c.a.g_2(adWidth, height);
				}
				adSize.d = true;
				Intrinsics.checkNotNullExpressionValue(adSize, "AdSize.getCurrentOrienta\u2026rAdSize(context, adWidth)");
				adView.setAdSize(adSize);

				// The container's pixel height is set from the ad's dp height before the view is
				// added, so the slot is sized while the request is pending. For example, 56 dp at
				// density 3.0 becomes 168 px.
				ViewGroup.LayoutParams layoutParams = bannerAdsContainer.getLayoutParams();
				b.f.b.c.a.g_2 currentSize = adView.getAdSize();
				Intrinsics.checkNotNull(currentSize);
				int heightDp = currentSize.b_4;

				Resources heightResources = application.getAppContext().getResources();
				Intrinsics.checkNotNullExpressionValue(heightResources, "PTApplication.appContext.resources");
				layoutParams.height = MathKt.roundToInt(heightResources.getDisplayMetrics().density * heightDp);
				bannerAdsContainer.addView(adView);

				b.f.b.c.a.f_2.a requestBuilder = new b.f.b.c.a.f_2.a();
				b.f.b.c.a.f_2 request = new b.f.b.c.a.f_2(requestBuilder);
				// The listener is attached before the request is passed, so BannerAdListener is
				// already in place for the first result.
				adView.setAdListener(new BannerAdListener(bannerAdsContainer, adView, spaceAdsView));
				adView.a(request);
			}
		}
	}

	/**
	 * If InterstitialAdManager says not to show an ad, action runs at once. If an ad is loaded,
	 * action goes to InterstitialDismissCallback and the ad is shown on activity. If no ad is
	 * loaded, a load is started for next time and action runs immediately.
	 */
	public final void showInterstitialAd(Activity activity, Function0<Unit> action) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(action, "action");

		InterstitialAdManager interstitialManager = InterstitialAdManager.instance;
		Objects.requireNonNull(interstitialManager);

		if (!interstitialManager.shouldShowInterstitial()) {
			action.invoke();
		} else {
			b.f.b.c.a.c0.a interstitialAd = interstitialManager.interstitialAd;
			if (interstitialAd != null) {
				interstitialAd.b(new InterstitialDismissCallback(interstitialManager, action, activity));
				b.f.b.c.a.c0.a currentAd = interstitialManager.interstitialAd;
				if (currentAd != null) {
					currentAd.d(activity);
				}
			} else {
				interstitialManager.loadInterstitial(activity);
				action.invoke();
			}
		}
	}

	/**
	 * This is true only in the same case in which showInterstitialAd reaches the branch that shows
	 * an ad.
	 */
	public final boolean isInterstitialLoaded() {
		InterstitialAdManager interstitialManager = InterstitialAdManager.instance;
		return interstitialManager.shouldShowInterstitial() && interstitialManager.interstitialAd != null;
	}

	/**
	 * onLoadedFailed runs when the click limit is reached or the last reward is still within the
	 * interval. onLoaded runs at once when RewardedAdHolder already holds an ad. Otherwise
	 * RewardLoadCallback receives the result of a new request for the ad_reward unit.
	 */
	public final void loadRewardedAd(Context context, Function0<Unit> onLoaded, Function0<Unit> onLoadedFailed) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
		Intrinsics.checkNotNullParameter(onLoadedFailed, "onLoadedFailed");

		RewardedAdHolder holder = RewardedAdHolder.instance;
		Objects.requireNonNull(holder);
		AdStatus adStatus = AdStatus.instance;
		if (!adStatus.isClickLimitReached()) {
			RewardPrefs rewardPrefs = RewardPrefs.instance;

			// A missing timestamp reads as -1, which skips the interval check entirely.
			long lastRewardTime = rewardPrefs.getPrefs().getLong(rewardPrefs.rewardTimeKey, -1L);
			boolean canLoad = true;
			// A new rewarded ad is offered only after the configured interval (in minutes).
			if (lastRewardTime >= 0L) {
				RemoteConfig config = RemoteConfig.instance;
				// rewardInterval is in minutes, so a value of 5 gives 5 * 60 * 1000 = 300000 ms.
				// Because of Math.abs, a stored time ahead of the clock by less than that also
				// blocks loading.
				long interval = config.rewardInterval * 60 * 1000L;
				if (Math.abs(System.currentTimeMillis() - lastRewardTime) <= interval) {
					canLoad = false;
				}
			}
			if (canLoad) {
				// A cached ad is reused without a new request. showRewardedAd clears the cache
				// after showing, so each loaded ad is offered once.
				if (holder.rewardedAd != null) {
					onLoaded.invoke();
					return;
				}
				String adUnitId = context.getString(R.string.ad_reward);
				Intrinsics.checkNotNullExpressionValue(adUnitId, "context.getString(R.string.ad_reward)");
				RewardLoadCallback callback = new RewardLoadCallback(holder, onLoaded, onLoadedFailed);
				b.f.b.c.a.f_2.a requestBuilder = new b.f.b.c.a.f_2.a();
				o1 request = new o1(requestBuilder.a, null);
				Preconditions.checkNotNull(context, "Context cannot be null.");
				Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
				Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
				qk adLoader = new qk(context, adUnitId);
				try {
					hk remoteLoader = adLoader.a;
					// When remoteLoader is null, or when the call throws and is logged, the method
					// returns without invoking either callback itself.
					if (remoteLoader != null) {
						remoteLoader.N3(ow2.a.a(adLoader.b_4, request), new uk(callback, adLoader));
					}
					return;
				} catch (RemoteException remoteException) {
					b.f.b.c.c.s.g_2.I4("#007 Could not call remote method.", remoteException);
					return;
				}
			}
		}
		onLoadedFailed.invoke();
	}

	/**
	 * Loads a rewarded ad and shows it: onSuccess runs when the reward is claimed, onFailed when no
	 * ad could be loaded.
	 */
	public final void showAd(final Activity activity, Function0<Unit> onFailed, final Function0<Unit> onSuccess) {
		// onSuccess becomes the claim action for showRewardedAd, so it runs only after a load
		// succeeds.
		loadRewardedAd(activity, () -> {
			showRewardedAd(activity, onSuccess);
			return Unit.INSTANCE;
		}, onFailed);
	}

	/**
	 * Wraps onClaim in a RewardEarnedListener and shows the held ad, then clears the holder either
	 * way. When no ad is held, nothing is shown and onClaim is not run from here.
	 */
	public final void showRewardedAd(Activity activity, Function0<Unit> onClaim) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(onClaim, "onClaim");

		RewardedAdHolder holder = RewardedAdHolder.instance;
		Objects.requireNonNull(holder);

		RewardEarnedListener callback = new RewardEarnedListener(holder, onClaim);
		b.f.b.c.a.h0.b_2 rewardedAd = holder.rewardedAd;
		if (rewardedAd != null) {
			rewardedAd.a(activity, callback);
		}
		holder.rewardedAd = null;
	}
}
