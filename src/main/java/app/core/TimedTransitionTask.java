/*
 * Drives a SelectionRegistry target from a supplied request context under a fixed deadline.
 * lastPosition remembers the last position the target accepted or that was forced.
 */
package app.core;

import kotlin.jvm.functions.Function4;

public final class TimedTransitionTask implements SuspendState {
    public final StateSupplier source;
    public final TimerTarget target;
    public final long deadline;
    public long lastPosition;

    public TimedTransitionTask(StateSupplier stateSupplier, TimerTarget timerTarget, long j) {
        this.source = stateSupplier;
        this.target = timerTarget;
        this.deadline = j;
        this.lastPosition = 0L;
    }

    @Override
    public final void cancelPending() {
        CancelHandle cancelHandle = ((SelectionRegistry) this.target).cancelHandle;
        if (cancelHandle != null) {
            cancelHandle.cancel();
        }
    }

    /**
     * A null context means nothing to act on and returns true; an inactive context or a failed
     * deadline check returns false. Otherwise it returns true whether or not advance accepts the
     * move, but lastPosition only changes when it does.
     */
    @Override
    public final boolean tryAdvance(long j, AdjustmentMode timerContext) {
        RequestContext requestContext = (RequestContext) this.source.get();
        if (requestContext != null && !requestContext.isActive()) {
            return false;
        }
        if (requestContext != null) {
            TimerTarget timerTarget = this.target;
            if (!TimerHelpers.isWithinDeadline(timerTarget, this.deadline)) {
                return false;
            }
            if (((SelectionRegistry) timerTarget).advance(requestContext, j, this.lastPosition, timerContext, false)) {
                this.lastPosition = j;
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Requires an active context. It calls the loader callback, if set, with false, the context
     * and the position, then records the position unconditionally. It returns the result of the
     * deadline check.
     */
    @Override
    public final boolean forceAdvance(long j, AdjustmentMode timerContext) {
        RequestContext requestContext = (RequestContext) this.source.get();
        if (requestContext == null || !requestContext.isActive()) {
            return false;
        }
        SelectionRegistry timedTarget = (SelectionRegistry) this.target;
        Function4 typeface = timedTarget.loader;
        if (typeface != null) {
            typeface.invoke(Boolean.FALSE, requestContext, new PackedOffset(j), timerContext);
        }
        this.lastPosition = j;
        return TimerHelpers.isWithinDeadline(timedTarget, this.deadline);
    }
}
