// Stand-in for Google Mobile Ads: a loaded ad (banner) / ad manager (app-open).
package b.f.b.c.h.a;

import android.os.RemoteException;

public final class v {
    public boolean destroyed;
    private vw2 loadListener;

    public void c() throws RemoteException {
        destroyed = true;
    }

    public void F1(vw2 listener) throws RemoteException {
        loadListener = listener;
    }

    public void U4(lq2 appOpenSettings) throws RemoteException {
    }

    // App-open load: the callback's b(ad) gets a placeholder b.f.b.c.a.w.a on the main looper.
    public void I0(o1 request) throws RemoteException {
        vw2 listener = loadListener;
        if (listener == null) {
            return;
        }
        wn.b_4.post(() -> {
            if (!destroyed) {
                listener.callback.b(new b.f.b.c.a.w.a());
            }
        });
    }
}
