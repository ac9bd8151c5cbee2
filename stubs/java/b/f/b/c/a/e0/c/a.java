// Stand-in for Google Mobile Ads: NativeAdOptions.Builder (its default values).
package b.f.b.c.a.e0.c;

import b.f.b.c.a.u;

public final class a {
    public boolean a = false;
    // Image orientation (any); the caller reads this field by the name b.
    public int b = 0;
    public boolean c = false;
    public u d = null;
    // AdChoices placement (top right).
    public int e = 1;
    public boolean f = false;
}
