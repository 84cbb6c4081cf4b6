// Stand-in for Compose foundation's DraggableNode as far as its drag end goes, renamed: the drag orientation, whether
// the direction is reversed, and the onDragStopped handler that gets the release velocity along the orientation.
package app.core

import kotlinx.coroutines.CoroutineScope

class ScrollNode(
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var scrollHandler: suspend CoroutineScope.(velocity: Float) -> Unit,
)
