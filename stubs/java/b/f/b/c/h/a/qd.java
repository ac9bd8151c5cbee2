// Stand-in for Google Mobile Ads: mediation adapter creator.
package b.f.b.c.h.a;

public final class qd {
}
