// Stand-in for Google Play services: logging.
package b.f.b.c.c.s;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    public static void A4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void n4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void I4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
