// Stand-in for Firebase Remote Config: ConfigFetchHandler.
package b.f.d.u.i;

import java.util.concurrent.Executor;

/**
 * Only an executor and the fetched cache are held, while Firebase's handler also keeps a fetch
 * client and fetch metadata.
 */
public final class k_2 {
    public final Executor c;
    // Fetched values.
    public final ConfigCache f;

    public k_2(ConfigCache fetched, Executor executor) {
        this.f = fetched;
        this.c = executor;
    }
}
