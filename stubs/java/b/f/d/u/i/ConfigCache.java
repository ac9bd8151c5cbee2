// Stand-in for Firebase Remote Config: ConfigCacheClient (in memory).
package b.f.d.u.i;

import b.f.b.c.k.h_2;

public final class ConfigCache {
    private volatile f_2 current;

    // The held container (null when none) as a complete task.
    public h_2<f_2> b() {
        return h_2.forResult(current);
    }

    public f_2 get() {
        return current;
    }

    public void put(f_2 container) {
        current = container;
    }
}
