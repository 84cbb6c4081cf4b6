// Stand-in for Kotlin's () -> R function type (kotlin.jvm.functions.Function0) under its renamed alias;
// the renamed call names (run/get/now/call ...) hand on to invoke().
package app.core;

import kotlin.jvm.functions.Function0;

public interface Clock extends Function0, BaseFunction {
    default Object run() {
        return invoke();
    }

    default Object a() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object resolve() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }

    default Object now() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }

    default Object read() {
        return invoke();
    }

    default Object tick() {
        return invoke();
    }

    default Object elapsedRealtime() {
        return invoke();
    }
}
