/*
 * Runs body on the value source builds for each collection, keeping only the newest LatchNode in
 * slot: a new collection swaps itself in, then cancels and waits for the one it displaced before
 * running.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class LatestValueCollector(
    private val source: (CoroutineScope) -> Any?,
    private val slot: AtomicReference<LatchNode?>,
    private val body: suspend (Any?) -> Any?,
) {

    suspend fun collect(scope: CoroutineScope): Any? {
        val node = LatchNode(
            CoroutineBridges.jobOf(scope.coroutineContext),
            source(scope),
        )
        val prior = slot.getAndSet(node)
        prior?.let { CoroutineBridges.cancelAndJoin(it.job) }
        try {
            return body(node.value)
        } finally {
            // Clears slot only while it still holds this node, so a newer collection's node stays
            // in place.
            while (!slot.compareAndSet(node, null)) {
                if (slot.get() != node) break
            }
        }
    }
}

/** One collection in flight: the job running it and the value it was started with. */
class LatchNode(
    @JvmField val job: kotlinx.coroutines.Job,
    @JvmField val value: Any?,
)
