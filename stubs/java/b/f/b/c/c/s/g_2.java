// Stand-in for Google Play services: common checks, logging and Tasks helpers.
package b.f.b.c.c.s;

import android.util.Log;

import b.f.b.c.k.h_2;

public final class g_2 {
    private static final String TAG = "Ads";

    public static <T> T t(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void A4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void n4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void I4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    // A task that completes when both have; stand-in tasks are complete from the start.
    public static h_2<Void> F0(h_2<?> first, h_2<?> second) {
        return h_2.forResult(null);
    }
}
