// Stand-in for Firebase Remote Config: the activate step (fetched values become the active ones).
package b.f.d.u;

import b.f.b.c.k.Continuation;
import b.f.b.c.k.h_2;
import b.f.d.u.i.f_2;

public final class b_2 implements Continuation<Void, h_2<Boolean>> {
    private final d_2 config;
    private final h_2<f_2> fetchedTask;

    public b_2(d_2 config, h_2<f_2> fetchedTask, h_2<f_2> activeTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public h_2<Boolean> a(h_2<Void> bothDone) {
        f_2 fetched = fetchedTask.l() ? fetchedTask.getResult() : null;
        if (fetched == null) {
            return h_2.forResult(false);
        }
        config.d.put(fetched);
        return h_2.forResult(true);
    }
}
