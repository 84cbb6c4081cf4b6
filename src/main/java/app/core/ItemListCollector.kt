/*
 * Routes one pointer event down one of two paths, or drops it. An event whose changes all have
 * type 2 takes the primary path only when its type shares a bit with 0x21 and none of its changes
 * is consumed. Such an event is otherwise dropped, because the second check skips primary events.
 * Every other event goes to the secondary path, including one with no changes. That path reports
 * the first pointer's down and later its up.
 */
package app.core

import app.core.ContinuationContext as InputEventScope
import app.core.EventTarget as PrimaryHandler
import app.core.ClicksCounter as HandlerState
import app.core.TextDragObserver as SecondaryHandler
import app.core.PointerSample as InputChange

private suspend fun InputEventScope.ItemListCollector(
    primary: PrimaryHandler,
    handlerState: HandlerState,
    secondary: SecondaryHandler,
) {
    val event = awaitInputEvent()
    // Checks the type bits 0x01 and 0x20.
    if (isPrimaryEvent(event) && (event.type and 0x21) != 0) {
        if ((event.changes as List<InputChange>).none { it.isConsumed() }) {
            handlePrimary(primary, handlerState, event)
            return
        }
    }
    if (!isPrimaryEvent(event)) {
        handleSecondary(secondary, event)
    }
}

// Compose's selection gestures (selectionGestureInput) under the names called above: the next pointer event, whether
// it comes from a precise pointer (a mouse, PointerType 2), the mouse selection and the touch selection.
private suspend fun InputEventScope.awaitInputEvent(): PointerSnapshot = awaitEvent()

private fun isPrimaryEvent(event: PointerSnapshot): Boolean =
    event.changes.isNotEmpty() && event.changes.all { (it as InputChange).type == 2 }

/**
 * Only the first change is read; it exists because isPrimaryEvent needs a non-empty list. Click
 * counts map 1 to NONE, 2 to WORD and 3 or more to PARAGRAPH. The change is consumed only when
 * onStart returns true.
 */
private fun handlePrimary(observer: PrimaryHandler, clicksCounter: HandlerState, down: PointerSnapshot) {
    val change = down.changes[0] as InputChange
    clicksCounter.update(change)
    val adjustment = when (clicksCounter.clicks) {
        1 -> AdjustmentMode.NONE
        2 -> AdjustmentMode.WORD
        else -> AdjustmentMode.PARAGRAPH
    }
    if (observer.onStart(change.position, adjustment)) change.consume()
}

private suspend fun InputEventScope.handleSecondary(observer: SecondaryHandler, down: PointerSnapshot) {
    val first = down.changes.firstOrNull() as InputChange? ?: return
    observer.onDown(first.position)
    // The loop ends when that pointer id is missing or no longer pressed. The finally block still
    // calls onUp if the coroutine is cancelled while waiting.
    try {
        while (true) {
            val change = awaitEvent().changes.firstOrNull { (it as InputChange).id == first.id } as InputChange?
            if (change == null || !change.pressed) break
        }
    } finally {
        observer.onUp()
    }
}
