// Stand-in for Google Mobile Ads: AdLoadCallback, shared base of the interstitial, rewarded and app-open load callbacks.
package b.f.b.c.a;

public abstract class AdLoadCallback {
    // Load failed.
    public void a(m error) {
    }

    // Loaded; the argument is the ad.
    public void b(Object ad) {
    }
}
