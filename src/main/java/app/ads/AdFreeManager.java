/*
 * Reports whether the ad-free purchase flag is set by reading a boolean from the app's key-value
 * store under KEY_AD_FREE_PURCHASED, false when the key is absent.
 */
package app.ads;

import app.core.cache.SearchCacheManager;

/**
 * Whether the user has bought the ad-free version. Nothing in the app sets the flag.
 */
public final class AdFreeManager {
    public static final AdFreeManager instance = new AdFreeManager();

    public final boolean isAdFree() {
        return SearchCacheManager.Companion.getInstance().get("KEY_AD_FREE_PURCHASED", boolean.class, Boolean.FALSE);
    }
}
