/*
 * Holds a static instance field and a Companion created during class initialization; neither the
 * declaration nor the static block assigns instance, so it starts as null.
 */
package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Giữ instance dùng chung của lớp.
 */

public final class AdsSingleton {

    public static AdsSingleton instance;

    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
