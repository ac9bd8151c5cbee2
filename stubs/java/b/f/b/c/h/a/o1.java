// Stand-in for Google Mobile Ads: a built ad request.
package b.f.b.c.h.a;

public final class o1 {
    public final n1 a;

    public o1(n1 settings, Object unused) {
        this.a = settings;
    }
}
