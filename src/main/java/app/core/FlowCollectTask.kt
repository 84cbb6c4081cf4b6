package app.core

import app.core.Animatable as StreamState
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

/** ChannelResult.getOrNull of the stand-in channel, whose tryReceive gives the element itself or null. */
private object SourceLookup {
    fun valueOrNull(result: Any?): Any? = result
}

/**
 * The child launched for one target: animates to it with the current spec unless it is already the target,
 * then tells the current listener (if any) the value reached.
 */
private fun EmitBlock(
    target: Any?,
    animatable: StreamState,
    specState: MutableValue,
    listenerState: MutableValue,
): suspend CoroutineScope.() -> Unit = {
    if (target != animatable.getTargetValue()) {
        animatable.animateTo(target, specState.value)
        @Suppress("UNCHECKED_CAST")
        (listenerState.value as ((Any?) -> Any?)?)?.invoke(animatable.getValue())
    }
}
