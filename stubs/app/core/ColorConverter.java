// Stand-in for Kotlin's lazy { } (kotlin.LazyKt, renamed): a synchronized lazy value seen through ValueHolder.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ColorConverter {
    private ColorConverter() {
    }

    /** Runs initializer once, on the first getValue, under a lock; later calls return the same value. */
    public static ValueHolder lazyOf(Function0 initializer) {
        final Lazy lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }

    /** kotlin's lazy { }: synchronized, initializer runs once. */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
