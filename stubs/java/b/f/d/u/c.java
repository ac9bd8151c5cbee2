// Stand-in for Firebase Remote Config: maps a successful fetch to a Void task.
package b.f.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import b.f.d.u.i.f_2;

public final class c implements SuccessContinuation<f_2, Void> {
    public static final c a = new c();

    @Override
    public Task<Void> then(f_2 fetched) {
        return Tasks.forResult(null);
    }
}
