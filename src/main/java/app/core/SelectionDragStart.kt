package app.core

import app.core.AdjustmentMode as SelectionAdjustment
import app.core.NodeCoordinator as LayoutBounds
import app.core.Offset as Point
import app.core.TimelineViewModel as SelectionController

private fun SelectionDragStart(
    controller: SelectionController,
    fromStart: Boolean,
    bounds: LayoutBounds,
    position: Point,
    adjustment: SelectionAdjustment,
) {
    // The size is packed as width in the upper and height in the lower 32 bits.
    val size = bounds.size()
    var width = (size shr 32).toInt().toFloat()
    // Example: a packed size of (200 shl 32) or 100 gives width 200 and height 100.
    var height = (size and 0xffffffffL).toInt().toFloat()
    var target = position
    // Points on an edge count as inside.
    val inside = 0f <= position.x && position.x <= width && 0f <= position.y && position.y <= height
    if (!inside) {
        // Clamp the position into the bounds.
        if (position.x < 0f) {
            // Width and height are reused as the clamped coordinates; (-5, 300) in 200x100 becomes
            // (0, 100).
            width = 0f
        } else if (!(position.x > width)) {
            width = position.x
        }
        if (position.y < 0f) {
            height = 0f
        } else if (!(position.y > height)) {
            height = position.y
        }
        target = pointOf(width, height)
    }
    val local = controller.convertPosition(bounds, target)
    // Nothing changes when the converted position is unavailable.
    if (hasPosition(local)) {
        controller.setActive(fromStart)
        controller.pendingAnchor = null
        // The second position is passed as packed NaN coordinates.
        controller.updateSelection(local, Point(PackedOffset.UNSPECIFIED), false, adjustment)
        controller.feedback.perform()
        // Dragging is cleared only after the selection update and feedback.
        controller.dragging = false
        controller.refresh()
    }
}

/** The packed IntSize of a measured layout. */
private fun LayoutBounds.size(): Long = PackedOffset.packInts(width, height)

private val Point.x: Float
    get() = PackedOffset.getX(packedValue)

private val Point.y: Float
    get() = PackedOffset.getY(packedValue)

private fun pointOf(x: Float, y: Float): Point = Point(PackedOffset.packFloats(x, y))

/** Whether a converted position exists and is specified (not the packed NaN pair). */
private fun hasPosition(point: Point?): Boolean =
    point != null && !point.x.isNaN() && !point.y.isNaN()
