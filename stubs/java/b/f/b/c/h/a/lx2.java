// Stand-in for Google Mobile Ads: client factory.
package b.f.b.c.h.a;

public final class lx2 {
}
