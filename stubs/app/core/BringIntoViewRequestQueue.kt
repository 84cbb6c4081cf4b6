// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue, renamed: the pending bring-into-view requests
// of a scrollable, outermost first (bringIntoViewSuspend inserts them), resumed or cancelled together.
package app.core

import kotlin.coroutines.resume

class BringIntoViewRequestQueue {
    val requests = MutableNodeVector(arrayOfNulls(16))

    val isEmpty: Boolean
        get() = requests.size == 0

    /** Drops a request (its caller was cancelled). */
    fun remove(request: BringIntoViewRequest) {
        requests.remove(request)
    }

    /** Resumes every waiting caller, newest first, and empties the queue. */
    fun resumeAndRemoveAll() {
        while (requests.size > 0) {
            val request = requests.removeAt(requests.size - 1) as BringIntoViewRequest
            if (request.continuation.isActive) request.continuation.resume(Unit)
        }
    }

    /** Cancels every waiting caller with [cause] and empties the queue. */
    fun cancelAndRemoveAll(cause: Throwable?) {
        while (requests.size > 0) {
            val request = requests.removeAt(requests.size - 1) as BringIntoViewRequest
            request.continuation.cancel(cause)
        }
    }
}
