// Stand-in for suspend functions of the renamed code that the first commit keeps only as their continuation classes
// (ResultContinuation, SuspendingContinuation): re-entered by the continuation, such a function completes with the
// value the continuation was resumed with (its public "result" field), or rethrows the failure it holds.
package app.core;

public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    /** The value the continuation was resumed with; a failure is rethrown. */
    public static Object resumedValue(ContextEmitter continuation) {
        Object result = kotlin.Unit.INSTANCE;
        if (continuation != null) {
            try {
                result = continuation.getClass().getField("result").get(continuation);
            } catch (ReflectiveOperationException e) {
                result = kotlin.Unit.INSTANCE;
            }
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    /** Re-entered by its continuation: hands the resumed value (or failure) on to the continuation's caller. */
    public static Object process(Object first, Object second, ContextEmitter continuation) {
        Object outcome;
        try {
            outcome = resumedValue(continuation);
        } catch (Throwable t) {
            outcome = kotlin.ResultKt.createFailure(t);
        }
        ContextEmitter caller = continuation instanceof ContinuationBase ? ((ContinuationBase) continuation).completion : null;
        if (caller != null) {
            caller.emit(outcome);
        }
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
