// Stand-in for Google Tasks: Task (always complete: continuations run at once on the calling thread).
package b.f.b.c.k;

import java.util.concurrent.Executor;

import b.f.b.c.h.a.wn;

public final class h_2<T> {
    private final T result;
    private final Exception error;

    private h_2(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static <T> h_2<T> forResult(T result) {
        return new h_2<>(result, null);
    }

    public static <T> h_2<T> forException(Exception error) {
        return new h_2<>(null, error);
    }

    public boolean l() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }

    // continueWithTask; the executor is not used.
    public <R> h_2<R> g(Executor executor, Continuation<T, h_2<R>> continuation) {
        try {
            return nonNull(continuation.a(this));
        } catch (Exception e) {
            return forException(e);
        }
    }

    // onSuccessTask.
    public <R> h_2<R> m(SuccessContinuation<? super T, R> continuation) {
        if (error != null) {
            return forException(error);
        }
        try {
            return nonNull(continuation.a(result));
        } catch (Exception e) {
            return forException(e);
        }
    }

    // addOnCompleteListener: the listener runs on the main looper.
    public h_2<T> b(d_2<T> listener) {
        wn.b_4.post(() -> listener.a(this));
        return this;
    }

    private static <R> h_2<R> nonNull(h_2<R> task) {
        return task != null ? task : forException(new NullPointerException("Continuation returned null"));
    }
}
