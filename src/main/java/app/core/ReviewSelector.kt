package app.core

import kotlin.jvm.internal.Ref.ObjectRef as ObjectBox
import app.core.PointerSample as PointerInput

class ReviewSelector(private val selectedRef: ObjectBox<PointerInput>, private val lastRef: ObjectBox<PointerInput?>) {
    /** Follows the pressed pointer until all pointers are up, a change is consumed
     *  or a pointer leaves the bounds. */
    suspend fun ContinuationContext.select() {
        var finished = false
        // Each step reads the Main pass and then the Final pass of the next event.
        var firstVisible = awaitEvent(SelectionMode.Main)
        if (firstVisible.changes.all { ArithmeticChecks.changedToUp(it) }) finished = true
        if (firstVisible.changes.any { it.isConsumed() || ArithmeticChecks.isOutOfBounds(it, node.size, touchPadding()) }) finished = true
        var order = awaitEvent(SelectionMode.Final)
        while (true) {
            if (order.changes.any { it.isConsumed() }) finished = true
            // Pointer up is judged from the Main pass event.
            if (PointerEvents.isPointerUp(firstVisible, selectedRef.value.id)) {
                /** The tracked pointer went up: continue with another pressed pointer, if any. */
                firstVisible.changes.firstOrNull { it.pressed }?.let {
                    selectedRef.value = it
                    lastRef.value = it
                } ?: let { finished = true }
            } else {
                // This is null when the tracked pointer is missing from the event.
                lastRef.value = firstVisible.changes.firstOrNull { pointerInputEquals(it.id, selectedRef.value.id) }
            }
            // The check comes after the refs are updated, so the last event is still recorded.
            if (finished) break
            firstVisible = awaitEvent(SelectionMode.Main)
            if (firstVisible.changes.all { ArithmeticChecks.changedToUp(it) }) finished = true
            if (firstVisible.changes.any { it.isConsumed() || ArithmeticChecks.isOutOfBounds(it, node.size, touchPadding()) }) finished = true
            order = awaitEvent(SelectionMode.Final)
        }
    }
}

/** The box's content (Ref.ObjectRef keeps it as element). */
private var <T> ObjectBox<T>.value: T
    get() = element
    set(value) {
        element = value
    }

/** PointerId equality: pointer ids are longs compared by value. */
private fun pointerInputEquals(id: Long, other: Long): Boolean = PointerIds.sameId(id, other)
