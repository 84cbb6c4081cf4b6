/*
 * Resumes a SyncRequest's suspend call. invokeSuspend stores the incoming result, sets label's
 * sign bit, and calls resume again with this object as its continuation.
 */
package app.core;

public final class SuspendCallWrapper extends ContinuationBase {
    public SyncRequest delegate;
    public final SyncRequest suspendFunction;
    public Object result;
    public int label;
    public Object unusedSlot;

    public SuspendCallWrapper(SyncRequest request, ContextEmitter emitter) {
        super(emitter);
        this.suspendFunction = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.resume(null, this);
    }
}
