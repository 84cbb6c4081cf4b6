/*
 * Passes a fling's velocity to the node's scroll handler, scaled by -1 when the direction is
 * reversed and reduced to the axis set by the node's orientation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun scrollFlingSuspend(
    node: ScrollNode,
    scope: CoroutineScope,
    velocity: Long,
) {
    val scrollableState = node.scrollHandler
    val density = if (node.reverseDirection) -1f else 1f
    val scaledVelocity = VelocityMath.scale(density, velocity)
    val orientation = node.orientation

    scrollableState(
        scope,
        if (orientation == Orientation.Vertical) {
            VelocityMath.y(scaledVelocity)
        } else {
            VelocityMath.x(scaledVelocity)
        },
    )
}
