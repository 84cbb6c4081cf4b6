// Stand-in for Compose foundation's DragGestureNode, renamed: the channel the drag gesture detector sends DragEvents
// to, and the node's reactions. A subclass applies the drag (drag: runs the deltas it is handed) and hears its start
// and end; the start, stop and cancel reports come here in the order the collector reads them.
package app.core

import kotlinx.coroutines.channels.Channel

abstract class DragNode {
    /** The events of the drag in progress; null while the node is not listening. */
    var channel: Channel<DragEvent>? = null

    /** Starts listening: a fresh channel for the detector to send to. */
    fun startListening(): Channel<DragEvent> = Channel<DragEvent>(Channel.UNLIMITED).also { channel = it }

    /** Stops listening: the channel is closed and dropped. */
    fun stopListening() {
        channel?.close()
        channel = null
    }

    /** Applies the drag: [forEachDelta] hands each delta to the function it is given, until the drag ends. */
    abstract suspend fun drag(forEachDelta: suspend ((DragEvent.DragDelta) -> Unit) -> Unit)

    /** The drag started at [startPoint] (packed Offset). */
    abstract suspend fun onDragStarted(startPoint: Long)

    /** The drag ended with [velocity] (packed Velocity; zero when cancelled). */
    abstract suspend fun onDragStopped(velocity: Long)

    suspend fun processDragStart(event: DragEvent.DragStarted) = onDragStarted(event.startPoint)

    suspend fun processDragStop(event: DragEvent.DragStopped) = onDragStopped(event.velocity)

    suspend fun processDragCancel() = onDragStopped(0L)
}
