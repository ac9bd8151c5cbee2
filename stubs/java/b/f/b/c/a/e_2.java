// Stand-in for Google Mobile Ads: AdLoader (native ads) and its Builder.
package b.f.b.c.a;

import android.content.Context;
import android.os.RemoteException;

import b.f.b.c.h.a.gw2;
import b.f.b.c.h.a.o1;
import b.f.b.c.h.a.o5;
import b.f.b.c.h.a.ow2;
import b.f.b.c.h.a.wg;
import b.f.b.c.h.a.wn;

public class e_2 {
    public final ow2 a = ow2.a;
    public final Context b_4;
    public final NativeLoader c;

    e_2(Context context, NativeLoader loader) {
        this.b_4 = context;
        this.c = loader;
    }

    public static class a {
        public final NativeLoader b_4 = new NativeLoader();
        private final Context context;

        public a(Context context, String adUnitId) {
            this.context = context;
        }

        public e_2 a() {
            return new e_2(context, b_4);
        }
    }

    // The loader behind the builder: holds the listeners and answers each load with a placeholder ad.
    public static final class NativeLoader {
        private wg adLoadedListener;
        private gw2 adListener;

        public void g5(wg listener) throws RemoteException {
            adLoadedListener = listener;
        }

        public void W0(gw2 listener) throws RemoteException {
            adListener = listener;
        }

        /**
         * Options are dropped here, while the library applies them to the ads it loads.
         */
        public void C5(o5 options) throws RemoteException {
        }

        public void I0(o1 request) throws RemoteException {
            wg loaded = adLoadedListener;
            gw2 events = adListener;
            wn.b_4.post(() -> {
                if (loaded != null) {
                    loaded.a.a(new b.f.b.c.a.e0.b_2());
                }
                if (events != null) {
                    // Only success is reported; the library can call the failure callback instead.
                    events.a.f();
                }
            });
        }
    }
}
