/*
 * Shared Clock backed by a function reference to System.currentTimeMillis. Every invoke returns
 * the current wall-clock time in milliseconds, boxed as a Long.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements Clock {
    public static final CurrentTimeMillisFunction2 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
