/*
 * Receives a loaded native ad, binds it into the view and makes the view visible, then runs the
 * optional onLoaded callback, which may be null.
 */
package app.ads;

import app.ads.view.NativeAdView;
import b.f.c.b.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdLoadedListener implements b.f.b.c.a.e0.b_2.c {
    public final Function0<Unit> onLoaded;
    public final NativeAdView view;

    public NativeAdLoadedListener(NativeAdView view, Function0<Unit> onLoaded) {
        this.view = view;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void a(b.f.b.c.a.e0.b_2 nativeAd) {
        this.view.setNativeAd(nativeAd);
        Extensions.visible(this.view);
        // The callback runs only after the view already shows the ad.
        Function0<Unit> callback = this.onLoaded;
        if (callback != null) {
            callback.invoke();
        }
    }
}
