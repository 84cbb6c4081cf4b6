package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.HostViewGroup as FlingOwner

/**
 * Dispatches [velocity] through the owner's dispatcher: as consumed when [consumed] is set,
 * otherwise as still available.
 */
internal fun dispatchFling(
    consumed: Boolean,
    owner: FlingOwner,
    velocity: Long,
): suspend CoroutineScope.() -> Unit = {
    if (!consumed) {
        // When not consumed, zero goes first and the whole velocity second.
        owner.dispatcher.dispatchPostFling(0L, velocity)
    } else {
        owner.dispatcher.dispatchPostFling(velocity, 0L)
    }
}
