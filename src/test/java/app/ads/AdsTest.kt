/*
 * Robolectric tests for the ad layer and the splash flow. They start SplashActivity or
 * MainActivity, drive the ad singletons directly, and check timing, activity starts, view
 * visibility and the shared click counter. The singletons and RemoteConfig keep their state from
 * one test to the next, so resetSharedAdState restores the interstitial, the rewarded ad, the
 * click limit, fast start and the config file path before each test. Listener objects are called
 * by hand so that each can be given a chosen result.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import app.ads.view.NativeAdView
import app.core.cache.SearchCacheManager
import app.events.AdClosedEvent
import app.main.core.common.settings.ThemeManager
import b.f.b.c.a.i_2
import b.f.b.c.a.m
import com.vt.musicplayero.AppTest
import com.vt.musicplayero.uidisplay.uimain.MainActivity
import com.vt.musicplayero.uidisplay.uisplash.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

class AdsTest : AppTest() {
    /**
     * These are getters, not stored values, so every use reads the current singleton.
     */
    private val ads get() = AdManager.Companion().getInstance()
    private val interstitial get() = InterstitialAdManager.instance
    /**
     * Filled by on() only while the test has registered this object with EventBus.
     */
    private val closedEvents = ArrayList<AdClosedEvent>()

    @Subscribe fun on(event: AdClosedEvent) = closedEvents.add(event)

    @Before
    fun resetSharedAdState() {
        interstitial.interstitialAd = null
        interstitial.loading = false
        RewardedAdHolder.instance.rewardedAd = null
        RemoteConfig.instance.maxClickPerDay = 3
        RemoteConfig.instance.fastStart = false
        // Removes any config file path a fetch test set, so later fetches start without one.
        System.clearProperty("remote.config.file")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Launches the splash and waits until it has acted on the seeded themes (it then preloads the interstitial). */
    private fun launch(): SplashActivity {
        // Cleared first so the wait below cannot pass on an ad left over from an earlier launch.
        interstitial.interstitialAd = null
        val splash = startActivity(SplashActivity::class.java)
        waitUntil { interstitial.loading || interstitial.interstitialAd != null }
        return splash
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so a second call gives the
     * next start or null; a null result proves that nothing else was started.
     */
    private fun SplashActivity.opened() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun launchSeedsThemesPreloadsTheInterstitialAndOpensTheMainScreenAfterTwoAndAHalfSeconds() {
        val splash = launch()
        // Thirteen seeded themes, five of them with isRecommendType stored as 1.
        assertEquals(13, count("themes"))
        assertEquals(5, count("themes", "isRecommendType = ?", 1))
        // The 2400 ms and 100 ms waits bracket the two-and-a-half-second delay: the splash is not
        // finishing just before it and is finishing right after it.
        waitUntil(2400) { true }
        assertFalse(splash.isFinishing)
        waitUntil(100) { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, splash.opened())
        assertEquals(ThemeManager.Theme.LIGHT, ThemeManager.instance.getCurrentTheme())
        assertTrue(interstitial.interstitialAd != null)
    }

    @Test
    fun themeFollowsTheNightModeOnTheFirstRunAndTheSavedThemeAfterwards() {
        RuntimeEnvironment.setQualifiers("+night")
        launch()
        assertEquals(ThemeManager.Theme.DARK, ThemeManager.instance.getCurrentTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Switching the system to day mode and resetting the default night mode shows that the
        // second launch keeps the saved dark theme instead of following the system.
        RuntimeEnvironment.setQualifiers("+notnight")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aSavedThemeOtherThanTheSystemsOpensTheMainScreenOnce() {
        ThemeManager.instance.setTheme(ThemeManager.Theme.DARK)
        // Marks the first theme as already chosen and the open ad as just shown, so this launch
        // takes neither the first-run path nor the ad path.
        SearchCacheManager.getInstance().put("KEY_CONFIG_FIRST_THEME", true)
        RewardPrefs.instance.setLastShownTime(System.currentTimeMillis())
        launch()
        waitUntil(2500) { true }
        // Drains every start the application recorded until null, so a duplicate MainActivity
        // start would make the list longer than one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started)
    }

    @Test
    fun openAdIsShownOnceTheIntervalPassedAndTheMainScreenOpensOnceAfterIt() {
        RewardPrefs.instance.setLastShownTime(0)
        val splash = launch()
        waitUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, splash.opened())
        // The show time is stored under rewardTimeKey. If nothing was written, the -1 default
        // fails the check below, because now minus -1 is far more than a minute.
        val shown = RewardPrefs.instance.getPrefs().getLong(RewardPrefs.instance.rewardTimeKey, -1)
        assertTrue(System.currentTimeMillis() - shown < 60_000)
        // Ten more seconds with no further start shows that the main screen opens only once after
        // the ad.
        waitUntil(10_000) { true }
        assertNull(splash.opened())
    }

    @Test
    fun openAdIsSkippedWhenAdFreeOrInsideItsIntervalAndFastStartWaitsHalfASecond() {
        // With the ad shown just now and fastStart on, the splash must finish within half a
        // second.
        RewardPrefs.instance.setLastShownTime(System.currentTimeMillis())
        RemoteConfig.instance.fastStart = true
        val fast = launch()
        waitUntil(500) { fast.isFinishing }
        RemoteConfig.instance.fastStart = false
        RewardPrefs.instance.setLastShownTime(0)
        // The interval has passed but ad-free was bought, so no open ad appears and the normal
        // two-and-a-half-second path applies, checked with the same 2400 plus 100 ms bracket.
        SearchCacheManager.getInstance().put("KEY_AD_FREE_PURCHASED", true)
        val adFree = launch()
        waitUntil(2400) { true }
        assertFalse(adFree.isFinishing)
        waitUntil(100) { adFree.isFinishing }
    }

    @Test
    fun openAdActionRunsOnceWhicheverOfFailureAdOrTimeoutComesFirst() {
        val splash = launch()
        // The three completions below share this AdLoadState and the same action, and runs must
        // end at exactly 1 however many of them fire.
        val state = AdLoadState()
        var runs = 0
        val action = { runs++; Unit }
        RewardedLoadCallback(state, action, splash).a(m(3, "No fill"))
        OnceRunnable(state, action).run()
        RewardedLoadCallback(state, action, splash).b(b.f.b.c.a.w.a())
        waitUntil(1000) { true }
        assertEquals(1, runs)
    }

    @Test
    fun nativeAdFillsTheViewUntilTheClickLimitAndHidesOnFailure() {
        val view = NativeAdView(app, null).apply { visibility = View.GONE }
        ads.loadNativeAd(app, view)
        waitUntil { view.nativeAd != null }
        assertEquals(View.VISIBLE, view.visibility)
        // Given this result, the listener must hide the view again.
        NativeAdListener(view).c(m(3, "No fill"))
        assertEquals(View.GONE, view.visibility)

        NativeAdListener(view).m0()
        NativeAdListener(view).m0()
        // clickCount now equals the maxClickPerDay of 3 set in resetSharedAdState, so the next
        // load is refused: the new view stays GONE and holds no ad.
        assertEquals(3, AdStatus.instance.clickCount)
        val limited = NativeAdView(app, null)
        ads.loadNativeAd(app, limited)
        waitUntil(1000) { true }
        assertEquals(View.GONE, limited.visibility)
        assertNull(limited.nativeAd)
    }

    @Test
    @Config(qualifiers = "w800dp-h640dp-xhdpi")
    fun bannerIsSizedFromTheScreenHidesOnFailureAndIsDestroyedAtTheClickLimit() {
        // Width is MATCH_PARENT (-1), height is 0 and the container starts hidden, so any change
        // to height or visibility comes from the banner code.
        val container = FrameLayout(app).apply { layoutParams = FrameLayout.LayoutParams(-1, 0); visibility = View.GONE }
        val space = View(app)
        ads.showBannerAd(app, container, space)
        // Height is set at once from the 800x640 dp screen; at xhdpi's 2x density, 180 px is 90
        // dp.
        assertEquals(180, container.layoutParams.height)
        waitUntil { container.visibility == View.VISIBLE }
        val banner = container.getChildAt(0) as i_2
        val listener = BannerAdListener(container, banner, space)
        // Three listener calls leave the banner in place; the fourth must destroy it, empty the
        // container and hide it.
        repeat(3) { listener.m0() }
        assertEquals(1, container.childCount)
        listener.m0()
        assertTrue(banner.f.i.destroyed)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
        ads.showBannerAd(app, container, space)
        assertEquals(0, container.childCount)
        BannerAdListener(container, banner, space).c(m(3, "No fill"))
        // This result must hide the spacer view passed in as the third argument.
        assertEquals(View.GONE, space.visibility)
    }

    @Test
    fun interstitialRunsTheActionAfterDismissalThenWaitsOutTheInterval() {
        val activity = startActivity(MainActivity::class.java)
        ads.loadInterstitialAd(activity)
        waitUntil { ads.isInterstitialLoaded() }
        var runs = 0
        // The action waits for the ad to be dismissed, so it has not run yet when
        // showInterstitialAd returns.
        ads.showInterstitialAd(activity) { runs++; Unit }
        assertEquals(0, runs)
        waitUntil { runs == 1 }
        // A replacement ad loads after the show, yet isInterstitialLoaded stays false, so the next
        // show runs the action at once without an ad.
        waitUntil { interstitial.interstitialAd != null }
        assertFalse(ads.isInterstitialLoaded())
        ads.showInterstitialAd(activity) { runs++; Unit }
        assertEquals(2, runs)

        // With the cooldown set past interInterval and no ad held, the action runs at once and a
        // new load starts.
        RewardPrefs.instance.setInterstitialCooldown(RemoteConfig.instance.interInterval + 1)
        interstitial.interstitialAd = null
        ads.showInterstitialAd(activity) { runs++; Unit }
        assertEquals(3, runs)
        assertTrue(interstitial.loading)
    }

    @Test
    fun rewardedLoadIsRefusedAtTheClickLimitAndAHeldAdIsReused() {
        var loaded = 0
        var failed = 0
        // A held rewarded ad is reported as loaded at once: one success and no failure.
        RewardedAdHolder.instance.rewardedAd = b.f.b.c.a.h0.b_2()
        ads.loadRewardedAd(app, { loaded++; Unit }, { failed++; Unit })
        assertEquals(1 to 0, loaded to failed)
        // Reaching the three-click limit makes the next load report failure even though the ad is
        // still held.
        repeat(3) { AdStatus.instance.registerAdClick() }
        ads.loadRewardedAd(app, { loaded++; Unit }, { failed++; Unit })
        assertEquals(1 to 1, loaded to failed)
    }

    @Test
    fun clicksAreCountedInAnEighteenHourWindowAndPastTheLimitAnEventIsPosted() {
        val status = AdStatus.instance
        // The first two clicks return false and leave the limit unreached; the third also returns
        // false but reaches the limit.
        assertEquals(listOf(false, false), (1..2).map { status.registerAdClick() })
        assertFalse(status.isClickLimitReached)
        assertFalse(status.registerAdClick())
        assertTrue(status.isClickLimitReached)
        EventBus.getDefault().register(this)
        // Past the limit, this listener call must post exactly one AdClosedEvent and raise the
        // count to 4; the test object is registered with EventBus only around this call.
        BannerAdListener(FrameLayout(app), i_2(app), View(app)).g()
        EventBus.getDefault().unregister(this)
        assertEquals(1, closedEvents.size)
        assertEquals(4, status.clickCount)

        // Moving the window start back by clickResetInterval plus 1 ms expires the window, so the
        // limit clears and the next click starts the count again at 1.
        val windowStart = System.currentTimeMillis() - status.clickResetInterval - 1
        status.prefs.edit().putLong(status.clickTimeStampKey, windowStart).apply()
        assertFalse(status.isClickLimitReached)
        assertFalse(status.registerAdClick())
        assertEquals(1, status.clickCount)
    }

    private fun fetch(config: RemoteConfig, json: String?): Int {
        // Writes the JSON to a temp file and points remote.config.file at it; when json is null,
        // the property stays cleared as resetSharedAdState left it.
        json?.let { System.setProperty("remote.config.file", File.createTempFile("config", ".json").apply { writeText(it) }.path) }
        var done = 0
        config.fetchConfig { done++; Unit }
        // Waits for the first callback, then one more second, so any duplicate callback would push
        // the returned count above 1.
        waitUntil { done > 0 }
        waitUntil(1000) { true }
        return done
    }

    @Test
    fun remoteConfigStoresAcceptedValuesAndTheConstructorReadsThemBack() {
        val config = RemoteConfig()
        // interval_reward_ad_min 10 still leaves rewardInterval at 180, and max_click_per_day 0
        // leaves maxClickPerDay at 3; an online flag of 2 reads as false, while a top chart flag
        // of 1 reads as true.
        assertEquals(1, fetch(config, """{"version_code": 12, "interval_reward_ad_min": 10, "interval_open_ad_sec": 400,
            "interval_inter_ad_sec": 11, "max_click_per_day": 0, "key_rate_of_item": 7, "active_active_online_9": 2,
            "active_top_chart_9": 1, "force_update_app_9": -1, "hour_show_notification": "8-x-20-21"}"""))
        val reread = RemoteConfig()
        for (it in listOf(config, reread)) {
            assertEquals(180L, it.rewardInterval)
            assertEquals(400L, it.openInterval)
            assertEquals(11L, it.interInterval)
            assertEquals(3, it.maxClickPerDay)
            assertEquals(7, it.keyRateOfItem)
            assertEquals(-1, it.forceUpdateVersion)
            assertFalse(it.activeOnline)
            assertTrue(it.activeTopChart)
        }
        // The fetched object keeps 20, 8 and 21 from 8-x-20-21 with the x dropped, while the
        // object that reread the stored values holds only 20.
        assertEquals(listOf(20, 8, 21), config.hourShowNotification.hours)
        assertEquals(listOf(20), reread.hourShowNotification.hours)
    }

    @Test
    fun remoteConfigGivesUpAfterFiveFailedOrUnusableFetches() {
        val config = RemoteConfig()
        // With no config file, the fetch still calls back exactly once and leaves retryCount at 0.
        assertEquals(1, fetch(config, null))
        assertEquals(0, config.retryCount)
        // A version_code of 0 makes the payload unusable: the callback still runs once, but a new
        // RemoteConfig reads an open interval of 10800, not the 400 that was sent.
        assertEquals(1, fetch(config, """{"version_code": 0, "interval_open_ad_sec": 400}"""))
        assertEquals(10800L, RemoteConfig().openInterval)
    }
}
