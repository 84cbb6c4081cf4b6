/*
 * Saves a suspended call's state and re-enters SuspendOwner.run when resumed.
 */
package app.core;

/**
 * Continuation state for a suspending call of {@link SuspendOwner}.
 */
public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public SuspendOwner state;
    public Object value;
    public final SuspendOwner owner;
    public int label;

    public OwnerContinuation(SuspendOwner ownerApi, ContinuationBase base) {
        super(base);
        this.owner = ownerApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so the lower bits of label keep the resume point for run
        // to read.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.run(this.owner, this);
    }
}
