// Stand-in for Google Mobile Ads: rewarded load callback wrapper.
package b.f.b.c.h.a;

public final class uk {
    private final b.f.b.c.a.h0.c callback;

    public uk(b.f.b.c.a.h0.c callback, qk loader) {
        this.callback = callback;
    }

    void loaded() {
        callback.b(new b.f.b.c.a.h0.b_2());
    }
}
