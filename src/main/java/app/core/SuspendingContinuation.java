/*
 * Saves the scope, state, result and label of a suspended collectChanges call. On resume it stores
 * the result, sets label's sign bit and re-enters collectChanges with null arguments and this
 * continuation.
 */
package app.core;

/** Continuation holding the suspended state of {@link ChangedFlags#collectChanges}. */
public final class SuspendingContinuation extends ContinuationBase {
    public CallScope scope;
    public CallState state;
    public Object result;
    public int label;

    public SuspendingContinuation(ContextEmitter perfEntry) {
        super(perfEntry);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChangedFlags.collectChanges(null, null, null, null, this);
    }
}
