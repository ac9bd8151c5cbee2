/*
 * Bridges to the onClaim callback: every call to a() invokes onClaim once, on whatever thread
 * makes that call.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardEarnedListener implements b.f.b.c.a.h0.d {
    public final RewardedAdHolder holder;
    public final Function0<Unit> onClaim;

    public RewardEarnedListener(RewardedAdHolder holder, Function0<Unit> onClaim) {
        this.holder = holder;
        this.onClaim = onClaim;
    }

    @Override
    public void a() {
        this.onClaim.invoke();
    }
}
