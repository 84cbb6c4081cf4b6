/*
 * Sets state while an event is dispatched. During dispatch, state is the lower of the previous
 * state and the event's target state, and it becomes the target afterwards.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseTracker {
    public LifecycleState state;
    public LifecycleObserver dispatcher;

    public final void applyPhase(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState targetState = event.getState();
        LifecycleState prevState = this.state;
        // state must be set before the first call.
        Intrinsics.checkNotNullParameter(prevState, "state1");
        // When the event moves downward, observers see the lower target state during dispatch;
        // when it moves upward, they still see the previous state.
        if (targetState.compareTo(prevState) < 0) {
            prevState = targetState;
        }
        this.state = prevState;
        this.dispatcher.dispatch(owner, event);
        this.state = targetState;
    }
}
