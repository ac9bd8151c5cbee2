// Stand-in for Google Mobile Ads: rewarded ad loading service.
package b.f.b.c.h.a;

import android.os.RemoteException;

public final class hk {
    public void N3(o1 request, uk callback) throws RemoteException {
        wn.b_4.post(callback::loaded);
    }
}
