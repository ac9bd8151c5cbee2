/*
 * Runs its action at most once per shared AdLoadState. The flag is set before the action is
 * invoked, so later runs do nothing, including a run triggered from inside the action.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceRunnable implements Runnable {
    public final Function0<Unit> action;
    public final AdLoadState state;

    public OnceRunnable(AdLoadState state, Function0<Unit> action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void run() {
        if (!this.state.loaded) {
            this.state.loaded = true;
            this.action.invoke();
        }
    }
}
