// Stand-in for Google Tasks: Continuation.
package b.f.b.c.k;

public interface Continuation<T, R> {
    R a(h_2<T> task) throws Exception;
}
