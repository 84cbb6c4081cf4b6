// Stand-in for Compose UI's PointerInputScope and foundation's awaitEachGesture, renamed: the scope a pointerInput
// block runs in; gestures read the node's pointer events in its event scope (ContinuationContext), one gesture at a time.
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

interface SessionScope {
    /** The event scope of the node's handler (PointerEventHandlerCoroutine). */
    val eventScope: ContinuationContext

    /** awaitPointerEventScope(block): runs [block] where it can read the node's pointer events. */
    suspend fun <R> awaitPointerEventScope(block: suspend ContinuationContext.() -> R): R = eventScope.block()
}

/**
 * awaitEachGesture(block): runs [block] once per gesture until cancelled; after each gesture (or a gesture cut short
 * by a cancellation while still active) it waits until every pointer is up.
 */
suspend fun runSession(scope: SessionScope, block: suspend ContinuationContext.() -> Unit) {
    val context = currentCoroutineContext()
    scope.awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) awaitAllPointersUp() else throw e
            }
        }
    }
}

/** Reads events (Final pass) until no pointer of the last event is pressed. */
private suspend fun ContinuationContext.awaitAllPointersUp() {
    while (currentEvent.changes.any { it.pressed }) {
        awaitEvent(SelectionMode.Final)
    }
}
