/*
 * Shared slot for one rewardedAd on an instance created at class load. RewardLoadCallback fills
 * the slot after a successful load.
 */
package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardedAdHolder {

    public b.f.b.c.a.h0.b_2 rewardedAd;

    public static final Companion Companion = new Companion(null);
    public static RewardedAdHolder instance = new RewardedAdHolder();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
