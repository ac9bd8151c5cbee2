// Stand-in for Firebase Crashlytics: the task that writes one log line (to android.util.Log).
package b.f.d.l.f.g;

import android.util.Log;

public final class r implements Runnable {
    private final long time;
    private final String text;

    public r(q controller, long time, String text) {
        this.time = time;
        this.text = text;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", time + " " + text);
    }
}
