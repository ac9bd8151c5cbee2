package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Cờ đánh dấu đã xử lý, để hành động đi kèm chỉ chạy một lần.
 */

public final class AdLoadState {
    public static final Companion Companion = new Companion(null);
    /**
     * Only ever set to true and never reset here. Every holder sharing one instance acts at most
     * once.
     */
    public boolean loaded;

    public static AdLoadState instance;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
