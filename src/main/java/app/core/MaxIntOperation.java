/*
 * Wraps integer max as a two-argument function object. The shared MAX instance is described as a
 * reference to AppUiHelpers.max with signature max(II)I.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntOperation extends FunctionReferenceImpl
        implements Function2 {
    public static final app.core.MaxIntOperation MAX;

    static {
        app.core.MaxIntOperation objectOperation = new MaxIntOperation(2, AppUiHelpers.class, "max", "max(II)I", 1);
        MAX = objectOperation;
    }

    public MaxIntOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object invoke(Object p0, Object p1) {
        // Both arguments must be Numbers, and each is truncated to int before comparing; for
        // example, 2.9 and 2 give 2.
        return java.lang.Integer.valueOf(java.lang.Math.max(((java.lang.Number)p0).intValue(),((java.lang.Number)p1).intValue()));
    }
}
