/*
 * Full-screen callback attached by RewardedLoadCallback. a and b both finish through the owner's
 * onDone, with b first setting the reward cooldown from openFailInterval. c sets the cooldown to
 * 0.
 */
package app.ads;

public final class RewardedFullScreenCallback extends b.f.b.c.a.l_2 {
    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        this.owner.onDone.invoke();
    }

    @Override
    public void b(b.f.b.c.a.a error) {
        RewardPrefs prefs = RewardPrefs.instance;
        RemoteConfig remoteInstance = RemoteConfig.instance;
        prefs.setRewardCooldown(remoteInstance.openFailInterval);
        this.owner.onDone.invoke();
    }

    @Override
    public void c() {
        RewardPrefs.instance.setRewardCooldown(0L);
    }

    @Override
    public void d() {
    }
}
