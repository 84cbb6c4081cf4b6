// Stand-in for Compose foundation's DragEvent, renamed: what a drag gesture sends to its node's channel
// (positions, deltas and velocities packed as Offset/Velocity longs).
package app.core

sealed class DragEvent {
    class DragStarted(val startPoint: Long) : DragEvent()

    class DragStopped(val velocity: Long) : DragEvent()

    object DragCancelled : DragEvent()

    class DragDelta(val delta: Long) : DragEvent()
}
