// Stand-in for Google Mobile Ads: LoadAdError.
package b.f.b.c.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
