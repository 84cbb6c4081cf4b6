// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (the
// AwaitPointerEventScope a pointerInput block reads events in), renamed. The stand-in host sends no pointer events of
// its own: whoever has one hands it over with offerPointerEvent, which resumes the reader waiting for that pass.
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ContinuationContext(val node: Node = Node()) {
    /** The pointer-input node's bounds as the handler sees them. */
    class Node {
        /** The node's size (IntSize: width in the high 32 bits, height in the low). */
        var size: Long = 0L

        /** The minimum touch target (Size, packed floats) the node's touch area is grown to. */
        var minimumTouchTargetSize: Long = 0L
    }

    /** The reader waiting for an event (pointerAwaiter), or null. */
    var pendingContinuation: CancellableContinuation<PointerSnapshot>? = null
        private set
    private var awaitedPass = SelectionMode.Main

    /** The last event handed to this scope (currentEvent). */
    var currentEvent: PointerSnapshot = PointerSnapshot(emptyList())
        private set

    /** awaitPointerEvent(pass): suspends until the next event reaches this handler in [pass]. */
    suspend fun awaitEvent(pass: SelectionMode = SelectionMode.Main): PointerSnapshot =
        suspendCancellableCoroutine { continuation ->
            awaitedPass = pass
            pendingContinuation = continuation
            continuation.invokeOnCancellation { if (pendingContinuation === continuation) pendingContinuation = null }
        }

    /** offerPointerEvent: hands [event] in [pass] to the reader waiting for that pass. */
    fun offerPointerEvent(event: PointerSnapshot, pass: SelectionMode) {
        currentEvent = event
        val waiting = pendingContinuation ?: return
        if (pass != awaitedPass) return
        pendingContinuation = null
        waiting.resume(event)
    }

    /**
     * withTimeoutOrNull for the renamed library's callers: runs [block] with this scope as its receiver; its value, or
     * null when [timeMillis] pass first (or there is no block).
     */
    fun execute(timeMillis: Long, block: Function2<*, *, *>?, completion: ContextEmitter): Any? {
        if (block == null) return null
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Any?, Any?>
        val scoped: Function2<Any?, Any?, Any?> = { _, continuation -> body.invoke(this, continuation) }
        return Delays.timeoutOrNull(timeMillis, scoped, completion)
    }

    /** awaitAllPointersUp: returns once no pointer is down, reading events in the Final pass while any is. */
    suspend fun awaitAllPointersUp() {
        if (currentEvent.changes.any { it.pressed }) {
            do {
                val event = awaitEvent(SelectionMode.Final)
            } while (event.changes.any { it.pressed })
        }
    }

    /** consumeUntilUp: consumes every change of each event until all pointers are up. */
    suspend fun consumeUntilUp() {
        do {
            val event = awaitEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
    }

    /** awaitAllPointersUp for a caller of the renamed coroutine library: Unit, or its COROUTINE_SUSPENDED. */
    fun awaitAllPointersUp(completion: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(completion) { awaitAllPointersUp(); Unit }

    /** consumeUntilUp for a caller of the renamed coroutine library: Unit, or its COROUTINE_SUSPENDED. */
    fun consumeUntilUp(completion: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(completion) { consumeUntilUp(); Unit }

    /**
     * extendedTouchPadding: how far a touch may land outside the node and still count, on each side (Size, packed
     * floats): half of what the node lacks of the minimum touch target.
     */
    fun touchPadding(): Long {
        val minWidth = Float.fromBits((node.minimumTouchTargetSize ushr 32).toInt())
        val minHeight = Float.fromBits(node.minimumTouchTargetSize.toInt())
        val width = (node.size ushr 32).toInt().toFloat()
        val height = node.size.toInt().toFloat()
        val horizontal = maxOf(0f, minWidth - width) / 2f
        val vertical = maxOf(0f, minHeight - height) / 2f
        return PackedOffset.packFloats(horizontal, vertical)
    }
}
