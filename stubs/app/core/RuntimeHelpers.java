// Stand-in for Kotlin's Intrinsics.sanitizeStackTrace (package-private in kotlin.jvm.internal), renamed; same work.
package app.core;

import java.util.Arrays;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Drops the stack frames up to and including the last one of the class named classNameToDrop. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }
}
