// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback.
package b.f.b.c.a.c0;

import b.f.b.c.a.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback {
}
