// Stand-in for Firebase: FirebaseApp with its component container.
package b.f.d;

import java.util.Map;

public final class c {
    private static final c INSTANCE = new c();

    public final Components d = new Components();

    public static c b() {
        return INSTANCE;
    }

    // Checks the app is not deleted; the stand-in app never is.
    public void a() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = Map.of(b.f.d.l.e_2.class, new b.f.d.l.e_2());

        // The component of that type, or null when absent.
        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
