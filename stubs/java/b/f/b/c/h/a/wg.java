// Stand-in for Google Mobile Ads: wrapper of a native-ad loaded listener.
package b.f.b.c.h.a;

public final class wg {
    public final b.f.b.c.a.e0.b_2.c a;

    public wg(b.f.b.c.a.e0.b_2.c listener) {
        this.a = listener;
    }
}
