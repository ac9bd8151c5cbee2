// Stand-in for Google Mobile Ads: OnUserEarnedRewardListener.
package b.f.b.c.a.h0;

public interface d {
    // Reward earned.
    void a();
}
