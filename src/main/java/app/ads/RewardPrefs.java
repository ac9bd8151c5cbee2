/*
 * Keeps ad timing in a private SharedPreferences file as epoch milliseconds. The two setters that
 * take seconds turn a cooldown into a back-dated timestamp, so each ad kind has one stored value
 * to compare against the current time.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.vt.musicplayero.PTApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * When ads were last shown, in private preferences: lastShownKey for the interstitial,
 * rewardTimeKey for the rewarded and app-open ads.
 */
public final class RewardPrefs {
    public static final Companion Companion = new Companion(null);
    public static RewardPrefs instance = new RewardPrefs();

    public final String lastShownKey = "main.app.ad.inter.last.shown.key";
    public final String rewardTimeKey = "main.app.ad.reward.last.shown.key";

    /**
     * Looked up afresh from the application context on every call; the platform caches the
     * instance per file name.
     */
    public final SharedPreferences getPrefs() {
        return PTApplication.Companion.getAppContext().getSharedPreferences("main.app.ad.time.preference", Context.MODE_PRIVATE);
    }

    /**
     * Stores now less the given seconds, so 0 means shown now and a failure interval counts as time
     * already waited.
     */
    public final void setInterstitialCooldown(long seconds) {
        getPrefs().edit().putLong(lastShownKey, System.currentTimeMillis() - seconds * 1000L).apply();
    }

    public final void setRewardCooldown(long seconds) {
        // Example: called with 30 when the clock reads 1,000,000 ms, it stores 970,000 under
        // rewardTimeKey.
        setLastShownTime(System.currentTimeMillis() - seconds * 1000L);
    }

    public final void setLastShownTime(long time) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        getPrefs().edit().putLong(rewardTimeKey, time).apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
