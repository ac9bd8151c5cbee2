package app.ads;

import android.app.Activity;

import b.f.c.b.Extensions;

import com.vt.musicplayero.PTApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback khi tải quảng cáo toàn màn hình, đảm bảo hành động chỉ được gọi một lần.
 */

public final class RewardedLoadCallback extends b.f.b.c.a.w.a.a_2 {
    public final Activity activity;
    public final Function0<Unit> onDone;

    public final AdLoadState state;

    public RewardedLoadCallback(AdLoadState state, Function0<Unit> onDone, Activity activity) {
        super();
        this.state = state;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.c.a.m error) {
        // The cooldown uses openFailInterval and is set only when the network is available.
        if (Extensions.isNetworkAvailable(PTApplication.Companion.getInstance())) {
            RewardPrefs prefs = RewardPrefs.instance;
            RemoteConfig remoteInstance = RemoteConfig.instance;
            prefs.setRewardCooldown(remoteInstance.openFailInterval);
        }
        // onDone runs only if nothing sharing state has fired yet.
        if (!this.state.loaded) {
            this.state.loaded = true;
            this.onDone.invoke();
        }
    }

    @Override
    public void b(Object loaded) {
        b.f.b.c.a.w.a appOpenAd = (b.f.b.c.a.w.a) loaded;
        // The full-screen callback is attached before showing so its handlers reach this onDone.
        // If state is already set, the ad is loaded but never shown, and onDone is not called
        // here.
        appOpenAd.a(new RewardedFullScreenCallback(this));
        if (!this.state.loaded) {
            this.state.loaded = true;
            appOpenAd.b(this.activity);
        }
    }
}
