// Stand-in for Google Mobile Ads: AdRequest and its Builder.
package b.f.b.c.a;

import b.f.b.c.h.a.n1;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
        public final n1 a = new n1();
    }
}
