// Stand-in for Firebase Crashlytics: FirebaseCrashlytics.
package b.f.d.l;

import b.f.d.l.f.g.v;

public final class e_2 {
    public final v a = new v();
}
