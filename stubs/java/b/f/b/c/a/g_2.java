// Stand-in for Google Mobile Ads: AdSize.
package b.f.b.c.a;

public final class g_2 {
    // BANNER, 320x50 dp.
    public static final g_2 i = new g_2(320, 50);
    // FULL_BANNER, 468x60 dp.
    public static final g_2 q = new g_2(468, 60);

    public final int a;
    public final int b_4;
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b_4 = height;
    }
}
