// Stand-in for Firebase Remote Config: FirebaseRemoteConfig.
package b.f.d.u;

import java.util.concurrent.Executor;

import b.f.d.u.i.ConfigCache;
import b.f.d.u.i.f_2;
import b.f.d.u.i.k_2;
import b.f.d.u.i.m;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    // Runs tasks at once on the calling thread.
    public final Executor b_4 = Runnable::run;
    // Fetched values.
    public final ConfigCache c_3 = new ConfigCache();
    // Activated values.
    public final ConfigCache d = new ConfigCache();
    public final k_2 f = new k_2(c_3, b_4);
    public final m g = new m(d, new ConfigCache());

    public static d_2 a() {
        return INSTANCE;
    }

    // getLong: activated value, else default, else 0 (logged as missing).
    public long b(String key) {
        f_2 active = m.b(g.c);
        Long value = longValue(active, key);
        if (value != null) {
            g.a(key, active);
            return value;
        }
        value = longValue(m.b(g.d), key);
        if (value != null) {
            return value;
        }
        m.d(key, "Long");
        return 0L;
    }

    private static Long longValue(f_2 container, String key) {
        if (container == null || !container.b_4.has(key)) {
            return null;
        }
        try {
            return Long.valueOf(container.b_4.getString(key).trim());
        } catch (Exception e) {
            return null;
        }
    }
}
