// Stand-in for Firebase Remote Config: the activate step (fetched values become the active ones).
package b.f.d.u;

import java.util.List;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import b.f.d.u.i.f_2;

public final class b_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final d_2 config;
    private final Task<f_2> fetchedTask;

    public b_2(d_2 config, Task<f_2> fetchedTask, Task<f_2> activeTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> bothDone) {
        // activeTask is ignored, so stale fetches are activated too; the library returns false for
        // them.
        f_2 fetched = fetchedTask.isSuccessful() ? fetchedTask.getResult() : null;
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        config.d.put(fetched);
        return Tasks.forResult(true);
    }
}
