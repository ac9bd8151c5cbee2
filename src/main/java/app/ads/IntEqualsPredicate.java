package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kiểm tra giá trị Int có bằng giá trị đã cho hay không.
 */

public final class IntEqualsPredicate extends Lambda implements Function1 {
    public final int value;

    public IntEqualsPredicate(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        // True only when the argument's int value equals value. A non-Number argument throws
        // ClassCastException.
        return ((Number) obj).intValue() == this.value;
    }
}
