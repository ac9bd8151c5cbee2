// Stand-in for Firebase Remote Config: ConfigGetParameterHandler.
package b.f.d.u.i;

import android.util.Log;

public final class m {
    // Activated values.
    public final ConfigCache c;
    // Default values (none are set in the stand-in).
    public final ConfigCache d;

    public m(ConfigCache activated, ConfigCache defaults) {
        this.c = activated;
        this.d = defaults;
    }

    // The container held by the cache, or null.
    public static f_2 b(ConfigCache cache) {
        return cache.get();
    }

    // Notifies listeners that the key was read from the container; the stand-in has none.
    public void a(String key, f_2 container) {
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
