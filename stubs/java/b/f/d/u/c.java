// Stand-in for Firebase Remote Config: maps a successful fetch to a Void task.
package b.f.d.u;

import b.f.b.c.k.SuccessContinuation;
import b.f.b.c.k.h_2;
import b.f.d.u.i.f_2;

public final class c implements SuccessContinuation<f_2, Void> {
    public static final c a = new c();

    @Override
    public h_2<Void> a(f_2 fetched) {
        return h_2.forResult(null);
    }
}
