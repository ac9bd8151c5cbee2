// Stand-in for Firebase Crashlytics: CrashlyticsCore.
package b.f.d.l.f.g;

public final class v {
    // Start time in milliseconds.
    public final long c = System.currentTimeMillis();
    public final q f = new q();
}
