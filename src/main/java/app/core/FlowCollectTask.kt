package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one child coroutine per element received from [flow].
 */
class FlowCollectTask(
    private val flow: TaskHandle,
    private val state: StreamState,
    private val handler: MutableValue,
    private val callback: MutableValue
) {
    /**
     * For each received element, a value polled from [flow] takes precedence over it when present.
     */
    suspend fun CoroutineScope.run() {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val info = SourceLookup.valueOrNull(flow.tryPoll()) ?: message
            // Each child is launched without being awaited, so children run concurrently and may
            // finish in any order.
            launch(block = EmitBlock(info, state, handler, callback))
        }
    }
}
