/*
 * Enforces an app-wide ad click limit by keeping a click count and a window start time in
 * app-private SharedPreferences. registerAdClick records each click, starts a new window when none
 * exists or the old one has expired, and reports when the count had already reached
 * RemoteConfig.maxClickPerDay. isClickLimitReached is the read-only check that AdManager runs
 * before loading ads. The window is measured from its first click, because the timestamp is
 * written only when a window starts.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.vt.musicplayero.PTApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdStatus {
	public final String preferenceName;
	public final String clickTimeStampKey;
	public final String clickCountKey;
	public final long clickResetInterval;

	public AdStatus() {
		this.preferenceName = "main.app.ad.status.preference";
		this.clickTimeStampKey = "main.app.ad.status.click.time.stamps.key";
		this.clickCountKey = "main.app.ad.status.click.count.key";
		// Clicks are counted within an 18 hour window.
		this.clickResetInterval = 18 * 3600 * 1000;
	}

	/**
	 * The preferences are fetched again from the application context on every call; nothing is
	 * cached here.
	 */
	public final SharedPreferences getPrefs() {
		SharedPreferences sharedPreferences = PTApplication.Companion.getAppContext()
				.getSharedPreferences(this.preferenceName, Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "PTApplication.appContext\u2026xt.MODE_PRIVATE\n        )");
		return sharedPreferences;
	}

	public final int getClickCount() {
		return getPrefs().getInt(this.clickCountKey, 0);
	}

	public final void setClickCount(int count) {
		SharedPreferences.Editor edit = getPrefs().edit();
		if (edit != null) {
			edit.putInt(this.clickCountKey, count);
			edit.apply();
		}
	}

	public final void addClick() {
		setClickCount(getClickCount() + 1);
	}

	/**
	 * With maxClickPerDay 3, the first three clicks in a window return false and leave the count
	 * at 3. The fourth click sees 3 >= 3, stores 4 and returns true.
	 */
	public final boolean registerAdClick() {
		long lastClickTime = getPrefs().getLong(this.clickTimeStampKey, -1L);
		if (lastClickTime < 0) {
			setClickCount(1);
			long currentTimeMillis = System.currentTimeMillis();
			SharedPreferences.Editor edit = getPrefs().edit();
			if (edit != null) {
				edit.putLong(this.clickTimeStampKey, currentTimeMillis);
				edit.apply();
			}
		} else if (System.currentTimeMillis() - lastClickTime <= this.clickResetInterval) {
			int clickCount = getClickCount();
			RemoteConfig config = RemoteConfig.instance;
			if (clickCount >= config.maxClickPerDay) {
				setClickCount(clickCount + 1);
				return true;
			}
			setClickCount(clickCount + 1);
		} else {
			setClickCount(1);
			long currentTimeMillis = System.currentTimeMillis();
			SharedPreferences.Editor edit = getPrefs().edit();
			if (edit != null) {
				edit.putLong(this.clickTimeStampKey, currentTimeMillis);
				edit.apply();
			}
		}
		return false;
	}

	/**
	 * After the window expires this returns false even when the stored count is still high,
	 * because only the next registerAdClick resets the count.
	 */
	public final boolean isClickLimitReached() {
		long lastClickTime = getPrefs().getLong(this.clickTimeStampKey, -1L);
		if (lastClickTime < 0) {
			return false;
		}
		if (System.currentTimeMillis() - lastClickTime <= this.clickResetInterval) {
			int clickCount = getClickCount();
			RemoteConfig config = RemoteConfig.instance;
			if (clickCount >= config.maxClickPerDay) {
				return true;
			}
			return false;
		}
		return false;
	}

	public static final Companion Companion = new Companion(null);
	public static AdStatus instance = new AdStatus();

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
