/*
 * One observer class serves three targets: kind selects how each lifecycle event is applied to the
 * target object. The cast on each branch requires the target to be of the matching type.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public final class LifecycleAdapter implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Kind 0 mirrors the event's target state onto a NavRouter and its trackers, kind 1 counts
        // ON_RESUME events, and any other kind flips a started flag.
        switch (this.kind) {
            case 0:
                NavRouter scrollState = (NavRouter) this.target;
                Intrinsics.checkNotNullParameter(scrollState, "this$0");
                scrollState.currentState = event.getTargetState();
                if (scrollState.host != null) {
                    // The loop runs over a copy of trackers, so a sync that changes the collection
                    // cannot disturb it. Nothing is synced while host is null.
                    for (StateTracker tracker : (List<StateTracker>) CollectionsKt.toList(scrollState.trackers)) {
                        tracker.getClass();
                        tracker.state = event.getTargetState();
                        tracker.sync();
                    }
                    return;
                }
                return;
            case 1:
                if (event == LifecycleEvent.ON_RESUME) {
                    CounterState counterState = (CounterState) this.target;
                    // Adds one per resume, so a count of 3 becomes 4.
                    counterState.setCount(counterState.getCount() + 1);
                    return;
                }
                return;
            default:
                StartStopTracker owner = (StartStopTracker) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (event == LifecycleEvent.ON_START) {
                    owner.started = true;
                    return;
                }
                if (event == LifecycleEvent.ON_STOP) {
                    owner.started = false;
                    return;
                }
                return;
        }
    }
}
