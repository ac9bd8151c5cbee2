// Stand-in for Google Mobile Ads: app-open settings (orientation, ad unit).
package b.f.b.c.h.a;

public final class lq2 {
    public lq2(int orientation, String adUnitId) {
    }
}
