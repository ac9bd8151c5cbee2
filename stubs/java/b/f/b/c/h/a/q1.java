// Stand-in for Google Mobile Ads: the banner view's controller, holding the loaded ad.
package b.f.b.c.h.a;

public final class q1 {
    // Set by each banner load; the caller reads it by the name i.
    public v i;
}
