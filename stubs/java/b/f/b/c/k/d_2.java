// Stand-in for Google Tasks: OnCompleteListener.
package b.f.b.c.k;

public interface d_2<T> {
    void a(h_2<T> task);
}
