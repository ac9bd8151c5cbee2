// Stand-in for Google Mobile Ads: AdListener.
package b.f.b.c.a;

public abstract class c {
    // Load failed.
    public void c(m error) {
    }

    // Loaded.
    public void f() {
    }

    // Opened.
    public void g() {
    }

    // Clicked.
    public void m0() {
    }
}
