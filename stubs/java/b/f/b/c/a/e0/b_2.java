// Stand-in for Google Mobile Ads: NativeAd (a placeholder with no assets) and its loaded listener.
package b.f.b.c.a.e0;

public class b_2 {
    public interface c {
        void a(b_2 nativeAd);
    }
}
