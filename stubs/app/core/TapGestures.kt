// Stand-in for Compose foundation's detectTapGestures, renamed (callers pass the defaults mask the compiled call
// carried). The stand-in host sends no pointer events into pointerInput blocks, so no tap is ever detected here: the
// detector waits until its block is cancelled. Taps reach the app through clickable semantics (ComposeHost.click).
package app.core

import kotlinx.coroutines.awaitCancellation

/** detectTapGestures(onDoubleTap, onLongPress, onTap) on the pointer-input scope; each callback gets the packed Offset. */
@Suppress("UNUSED_PARAMETER")
suspend fun CoroutineScope.detectTaps(
    onDoubleTap: ((Long) -> Any?)?,
    onLongPress: ((Long) -> Any?)?,
    onTap: ((Long) -> Any?)?,
    defaults: Int,
) {
    awaitCancellation()
}
