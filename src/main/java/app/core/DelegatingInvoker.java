/*
 * Adapts a two-argument function to TextToolState: invoke passes scope and value to primary and
 * returns its result. Both constructor arguments must be Kotlin Lambda instances or the casts
 * throw.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements TextToolState {
    public final Lambda primary;
    public final Lambda secondary;

    public DelegatingInvoker(Function2 function2, Function1 function1) {
        primary = (Lambda) function2;
        secondary = (Lambda) function1;
    }

    @Override
    public final Object invoke(SaverScope scope, Object value) {
        return ((Function2) primary).invoke(scope, value);
    }
}
