package app.core;

/**
 * awaitAllPointersUp(scope) as a suspend function of the renamed coroutine library; StateMachineContinuation2 is its
 * frame. The work runs on the Kotlin side (ContinuationContext.awaitAllPointersUp) for the caller: the result is
 * Unit or COROUTINE_SUSPENDED. A frame that re-enters with its resume bit set hands its own caller on.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Object awaitSuspend(ContinuationContext scope, ContextEmitter continuation) {
        ContextEmitter caller = continuation;
        if (continuation instanceof StateMachineContinuation2) {
            StateMachineContinuation2 frame = (StateMachineContinuation2) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                caller = frame.completion;
            }
            if (scope == null) {
                scope = frame.owner;
            }
        }
        if (scope == null) {
            throw new IllegalStateException("awaitAllPointersUp needs its pointer scope");
        }
        return scope.awaitAllPointersUp(caller);
    }
}
