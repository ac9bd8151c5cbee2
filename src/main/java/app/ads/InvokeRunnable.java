/*
 * Wraps a Kotlin Function0 as a Runnable; each run invokes the action again, with no guard against
 * repeated runs.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0<Unit> action;

    public InvokeRunnable(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
