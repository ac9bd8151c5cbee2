/*
 * Logs the stack frame of its caller.
 */
package app.debug;

import android.util.Log;

public final class DebugLog {
    /**
     * Logs the calling place.
     */
    public static void log() {
        // Frame 0 is log itself; frame 1 is its caller.
        Log.d("DebugLog", String.valueOf(new Throwable().getStackTrace()[1]));
    }
}
