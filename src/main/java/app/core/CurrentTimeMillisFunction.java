/*
 * A function reference to System.currentTimeMillis that can be used as a Clock. Its invoke returns
 * the current wall-clock time in milliseconds as a boxed long. One shared instance is exposed
 * under three field names.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Clock {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    /** Same instance, under the name some callers read. */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = INSTANCE;
    /**
     * This is the third name for INSTANCE and points to the same object.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME = INSTANCE;

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
