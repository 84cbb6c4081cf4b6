// Compose foundation's ContentInViewNode.launchAnimation scroll block, renamed: inside the scrollable's scroll it moves
// the viewport as the bring-into-view spec asks until the queued requests are in view. The stand-in node does not
// scroll (its viewport never moves), so no distance is left to animate and the queued requests count as brought into
// view. (Kept in src: it names the first commit's ClampingScroller, the BringIntoViewSpec.)
package app.core

import kotlin.coroutines.Continuation

class InstallJob(
    private val animation: InstallRequest,
    private val node: ContentInViewNode,
    private val spec: ClampingScroller,
    private val job: kotlinx.coroutines.Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // calculateScrollDelta: a viewport that never moves leaves nothing to scroll.
        animation.value = spec.clampDelta(0f, 0f, 0f)
        animation.lastFrameNanos = Long.MIN_VALUE
        if (job.isActive) {
            node.requestQueue.resumeAndRemoveAll()
        }
    }
}
