/*
 * Listener for the ad in a NativeAdView. c logs the failure and then hides the view. m0 adds a
 * click to AdStatus and posts AdClosedEvent on the default EventBus when registerAdClick returns
 * true.
 */
package app.ads;

import app.ads.view.NativeAdView;
import app.events.AdClosedEvent;
import b.f.c.b.Extensions;
import b.f.d.l.f.g.v;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class NativeAdListener extends b.f.b.c.a.c {
    public final NativeAdView view;

    public NativeAdListener(NativeAdView view) {
        super();
        this.view = view;
    }

    @Override
    public void c(b.f.b.c.a.m error) {
        b.f.d.c firebaseApp = b.f.d.c.b();
        firebaseApp.a();
        b.f.d.l.e_2 crashlytics = firebaseApp.d.a(b.f.d.l.e_2.class);
        // Throws NullPointerException with this message when the Crashlytics component is absent.
        // In that case the view below is never hidden.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        String text = "load native ad failed : code = " + error;
        v core = crashlytics.a;
        // The entry is stamped with the current time minus core.c and queued through controller.d
        // together with the failure text.
        long curTime = System.currentTimeMillis() - core.c;
        b.f.d.l.f.g.q controller = core.f;
        controller.d.b(new b.f.d.l.f.g.r(controller, curTime, text));
        // Hiding comes last, so the view is hidden only if the logging steps above did not throw.
        Extensions.gone(this.view);
    }

    @Override
    public void m0() {
        AdStatus.instance.addClick();
        if (AdStatus.instance.registerAdClick()) {
            EventBus.getDefault().post(new AdClosedEvent());
        }
    }
}
