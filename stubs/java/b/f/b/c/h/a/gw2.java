// Stand-in for Google Mobile Ads: wrapper of an AdListener.
package b.f.b.c.h.a;

public final class gw2 {
    public final b.f.b.c.a.c a;

    public gw2(b.f.b.c.a.c listener) {
        this.a = listener;
    }
}
