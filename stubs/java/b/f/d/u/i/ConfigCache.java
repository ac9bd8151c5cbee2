// Stand-in for Firebase Remote Config: ConfigCacheClient (in memory).
package b.f.d.u.i;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private volatile f_2 current;

    // The held container (null when none) as a complete task.
    public Task<f_2> b() {
        return Tasks.forResult(current);
    }

    public f_2 get() {
        return current;
    }

    /**
     * Unlike Firebase's cache client, which also writes the container to disk storage and returns
     * a task, this only replaces the held value at once.
     */
    public void put(f_2 container) {
        current = container;
    }
}
