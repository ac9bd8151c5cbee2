// Stand-in for Google Mobile Ads: the request builder's settings.
package b.f.b.c.h.a;

public final class n1 {
    public int m = -1;
}
