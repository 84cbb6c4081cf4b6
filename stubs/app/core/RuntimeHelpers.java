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

    /** Stand-in for the coroutine library's NO_THREAD_STATE: no thread-context element was installed. */
    public static final Object NO_THREAD_STATE = new Object();

    /** Installs the context's thread-context elements (this library has none); returns the state to restore. */
    public static Object updateThreadContext(Object context, Object countOrElement) {
        return NO_THREAD_STATE;
    }

    /** Restores what updateThreadContext installed; nothing to do without thread-context elements. */
    public static void restoreThreadContext(Object context, Object oldState) {
    }
}
