/*
 * Adapts a Clock whose invoke returns a PackedValue into a ValueProducer that yields that value's
 * packed long, and exposes the Clock as its delegate.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper implements ValueProducer, DelegatingFunction {
    public final Clock function;

    public ValueWrapper(Clock function) {
        this.function = function;
    }

    @Override
    public final long produce() {
        return ((PackedValue) function.invoke()).packed;
    }

    @Override
    public final BaseFunction getDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Any object that is both a ValueProducer and a DelegatingFunction with an equal delegate
        // counts as equal, which matches hashCode being taken from the delegate.
        if (other instanceof ValueProducer && other instanceof DelegatingFunction) {
            BaseFunction delegate = ((DelegatingFunction) other).getDelegate();
            result = Intrinsics.areEqual(function, delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
