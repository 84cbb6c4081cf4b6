// Stand-in for Compose foundation's ContentInViewNode (a scrollable's bring-into-view responder), renamed: it keeps
// the viewport size and the queue of requests. The stand-in host does not scroll, so its "animation" settles at once:
// every queued request counts as brought into view and its caller resumes.
package app.core

class ContentInViewNode {
    /** The viewport's size, packed as PackedOffset.packInts(width, height). */
    var viewportSize: Long = 0L
    val requestQueue = BringIntoViewRequestQueue()
    var isAnimating = false
        private set

    /** isAnimationRunning under the name the bring-into-view animation launcher sets it by. */
    var syncing: Boolean
        get() = isAnimating
        set(value) {
            isAnimating = value
        }

    /** trackingFocusedChild: whether the node follows the focused child's bounds as the viewport shrinks. */
    var busy = false

    /** Whether [rect] (in the viewport's coordinates) lies fully inside a viewport of [size]. */
    fun isVisible(rect: FloatRect, size: Long): Boolean {
        val width = PackedOffset.intX(size).toFloat()
        val height = PackedOffset.intY(size).toFloat()
        return rect.left >= 0f && rect.top >= 0f && rect.right <= width && rect.bottom <= height
    }

    /** Brings the queued requests into view: nothing scrolls here, so all of them are done at once. */
    fun startAnimation() {
        isAnimating = true
        try {
            requestQueue.resumeAndRemoveAll()
        } finally {
            isAnimating = false
        }
    }

    /** The node leaves the composition: callers still waiting are cancelled. */
    fun onDetach() {
        requestQueue.cancelAndRemoveAll(java.util.concurrent.CancellationException("The scrollable left the composition"))
    }
}
