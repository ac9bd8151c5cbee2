// Stand-in for Google Mobile Ads: FullScreenContentCallback.
package b.f.b.c.a;

public abstract class l_2 {
    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(a error) {
    }

    // Shown.
    public void c() {
    }

    // Impression.
    public void d() {
    }
}
