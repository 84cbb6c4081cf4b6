// Stand-in for Kotlin's createFailure, renamed: a failed Result value holding the exception.
package app.core;

public final class StdHelpers {
    private StdHelpers() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
