/*
 * Continuation tied to a DeferredJob that reports why the job ended. getFailure reads the job's
 * raw state through DeferredJob.stateUpdater. It returns the failure cause of a finishing state if
 * it has one, then the cause of a Failure2 state, and otherwise the parent's cancellation cause.
 */
package app.core;

import app.core.ContextEmitter;

public final class AwaitContinuation extends CancellableContinuation2 {

    public final DeferredJob deferred;

    public AwaitContinuation(ContextEmitter continuation, DeferredJob job) {
        super(1, continuation);
        this.deferred = job;
    }

    @Override
    public final Throwable getFailure(DeferredJob parent) {
        Throwable cause;
        DeferredJob job = this.deferred;
        job.getClass();
        Object obj = DeferredJob.stateUpdater.get(job);
        if ((obj instanceof FinishingState) && (cause = ((FinishingState) obj).failureCause()) != null) {
            return cause;
        }
        if (obj instanceof Failure2) {
            return ((Failure2) obj).cause;
        }
        return parent.cancellationCause();
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }
}
