// Stand-in for Google Tasks: SuccessContinuation.
package b.f.b.c.k;

public interface SuccessContinuation<T, R> {
    h_2<R> a(T result) throws Exception;
}
