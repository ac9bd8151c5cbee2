// Stand-in for Google Mobile Ads: parcel of VideoOptions.
package b.f.b.c.h.a;

public final class r2 {
    public r2(b.f.b.c.a.u videoOptions) {
    }
}
