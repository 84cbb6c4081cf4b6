// Stand-in for the coroutine library's updateUndispatchedCompletion, renamed. This library installs no thread-context
// elements, so there is never an undispatched completion that takes over restoring them: it returns null.
package app.core;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    /** The completion that restores the thread context itself, or null when the caller restores it. */
    public static Undispatched prepareUndispatched(ContextEmitter continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    /** A completion that restores the saved thread context when it completes. */
    public interface Undispatched {
        /** True when the caller must still restore the thread context. */
        boolean clearThreadContext();
    }
}
