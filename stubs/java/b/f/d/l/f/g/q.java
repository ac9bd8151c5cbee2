// Stand-in for Firebase Crashlytics: CrashlyticsController with its background worker.
package b.f.d.l.f.g;

public final class q {
    public final Worker d = new Worker();

    public static final class Worker {
        // Runs the task at once on the calling thread.
        public void b(Runnable task) {
            // The library queues the task on its own background worker instead.
            task.run();
        }
    }
}
