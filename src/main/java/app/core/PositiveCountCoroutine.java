/*
 * A suspend function that takes an int and returns whether it is positive. invoke builds a fresh
 * instance that holds the argument and runs its body at once, so the same object can be invoked
 * many times without shared state. Passing 0 gives false and 3 gives true.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCoroutine extends SuspendBlock implements Function2 {
    public int count;

    public PositiveCountCoroutine(int arity, ContextEmitter completion) {
        super(arity, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a ContextEmitter, otherwise a cast
        // throws.
        return ((PositiveCountCoroutine) create(((Number) obj).intValue(), (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        // Each call gets its own instance with arity 2, so count is never overwritten by a
        // concurrent invoke.
        PositiveCountCoroutine positiveCountCoroutine = new PositiveCountCoroutine(2, contextEmitter);
        positiveCountCoroutine.count = ((Number) obj).intValue();
        return positiveCountCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before count is read.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.count > 0);
    }
}
