// Stand-in for Google Mobile Ads: holder of the client factory.
package b.f.b.c.h.a;

public final class nx2 {
    public static final nx2 g = new nx2();
    // The caller reads this field by the name b.
    public final lx2 b = new lx2();
}
