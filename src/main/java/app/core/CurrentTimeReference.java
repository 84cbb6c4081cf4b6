/*
 * Exposes System.currentTimeMillis as a no-argument ClickAction2 through one eagerly built
 * INSTANCE, so code that takes such an action can read the wall clock.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeReference extends FunctionReferenceImpl implements ClickAction2 {
    public static final CurrentTimeReference INSTANCE = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeReference(int i, Class javaClass, String str, String str2, int i2) {
        super(i, javaClass, str, str2, i2);
    }

    @Override // app.core.ClickAction2
    public final Object invoke() {
        // The millisecond count is boxed into a Long because invoke must return Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
