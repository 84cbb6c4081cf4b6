/*
 * Maps a LifecycleState by ordinal: 1 gives ON_CREATE, 2 gives ON_START, 3 gives ON_RESUME, and
 * any other ordinal gives null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventMapper {
    public static LifecycleEvent toLifecycleEvent(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        if (ordinal != 1) {
            return ordinal != 2 ? ordinal != 3 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START;
        }
        return LifecycleEvent.ON_CREATE;
    }
}
