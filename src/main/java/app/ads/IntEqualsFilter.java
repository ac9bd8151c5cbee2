/*
 * One-argument Kotlin lambda that returns whether its argument's int value equals the captured
 * value; 20 and 20.7 both match 20, and a non-Number argument throws ClassCastException.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntEqualsFilter extends Lambda implements Function1 {
    public final int value;

    public IntEqualsFilter(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        return ((Number) obj).intValue() == this.value;
    }
}
