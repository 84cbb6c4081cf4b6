package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The live status under the name the service uses: the same state as {@link AppStateHolder}
 * (one LiveStatus flow), changed by applying a function to the current snapshot.
 */
public final class LiveStatusStore {
    public static final MutableState state = AppStateHolder.status;

    private LiveStatusStore() {
    }

    /** Replaces the status with change(current), retrying when another thread changed it first. */
    public static LiveStatus update(Function1 change) {
        while (true) {
            Object current = state.getValue();
            LiveStatus next = (LiveStatus) change.invoke(current);
            if (state.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    public static LiveStatus get() {
        return (LiveStatus) state.getValue();
    }
}
