// Stand-in for Kotlin's lazy { } (kotlin.LazyKt, renamed): a synchronized lazy value seen through ValueHolder.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    /** lazy { } under the name LazyDelegate uses (a CompositionLocal's lazily computed default). */
    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** BlendMode equality (inline class equals) under the outlined name its caller uses. */
    public static boolean I(int a, int b) {
        return a == b;
    }

    /** Int value-class equality (FontWeight/enum-like ints) under the name StyleKey uses. */
    public static boolean sameInt(int a, int b) {
        return a == b;
    }

    /** OkHttp's Headers.checkName (merged here by R8): a header name is non-empty printable ASCII. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** OkHttp's Headers.checkValue: a header value is tab or printable ASCII. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }

    /** LaunchedEffect(key) { block }: hands on to Effects.launchedEffect. */
    public static void launchEffect(Object key, UiComposer composer, Function2 block) {
        Effects.launchedEffect(key, composer, block);
    }
}
