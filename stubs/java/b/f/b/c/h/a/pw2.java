// Stand-in for Google Mobile Ads: ad size parcel.
package b.f.b.c.h.a;

public final class pw2 {
    public static pw2 v() {
        return new pw2();
    }
}
