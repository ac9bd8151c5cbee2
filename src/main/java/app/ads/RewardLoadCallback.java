/*
 * Load callback for a rewarded ad. a runs onFailed and leaves manager.rewardedAd as it was. b
 * stores the loaded object in manager.rewardedAd before onLoaded runs, so onLoaded can already use
 * it.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardLoadCallback extends b.f.b.c.a.h0.c {
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onLoaded;
    public final RewardedAdHolder manager;

    public RewardLoadCallback(RewardedAdHolder manager, Function0<Unit> onLoaded, Function0<Unit> onFailed) {
        super();
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void a(b.f.b.c.a.m adError) {
        this.onFailed.invoke();
    }

    @Override
    public void b(Object loaded) {
        b.f.b.c.a.h0.b_2 ad = (b.f.b.c.a.h0.b_2) loaded;
        this.manager.rewardedAd = ad;
        this.onLoaded.invoke();
    }
}
