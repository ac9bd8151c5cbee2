// Stand-in for Google Mobile Ads: RewardedAdLoadCallback.
package b.f.b.c.a.h0;

import b.f.b.c.a.AdLoadCallback;

public abstract class c extends AdLoadCallback {
}
