/*
 * Holds one lazily created AdSingleton, which AdManager.showBannerAd creates and null-checks
 * before building a banner.
 */
package app.ads;

public final class AdSingleton {
	public static final Companion Companion = new Companion(null);
	public static AdSingleton instance;

	public static final class Companion {
		public Companion() {
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}
	}
}
