/*
 * Carries the resumption state of a suspending subscribe call on its owning
 * ForegroundSyncController: invokeSuspend records the delivered result, sets the top bit of label,
 * and re-enters subscribeSuspending with this same object.
 */
package app.core;

public final class ContinuationState extends ContinuationBase {
    public NoopCallback coroutine;
    public final ForegroundSyncController ownerGraph;
    public ForegroundSyncController graphRef;
    public Object result;
    public int label;

    public ContinuationState(ForegroundSyncController ownerGraph2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.ownerGraph = ownerGraph2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ForegroundSyncController.subscribeSuspending(this.ownerGraph, this);
    }
}
