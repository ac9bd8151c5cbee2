// Stand-in for Google Mobile Ads: wrapper of an app-open load callback.
package b.f.b.c.h.a;

public final class vw2 {
    public final b.f.b.c.a.w.a.a_2 callback;

    public vw2(b.f.b.c.a.w.a.a_2 callback) {
        this.callback = callback;
    }
}
