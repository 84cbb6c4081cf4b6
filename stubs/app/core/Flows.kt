// Stand-in for kotlinx.coroutines' StateFlowKt, renamed: the MutableStateFlow factory, the slot markers and the fuse rule of StateFlow.
package app.core

import kotlin.coroutines.CoroutineContext

object Flows {
    /** Slot marker: the collector runs and nothing is pending. */
    @JvmField
    val NONE: Any = Marker("NONE")

    /** Slot marker: a new value came while the collector ran. */
    @JvmField
    val PENDING: Any = Marker("PENDING")

    /** A new state holder with the given value (null is kept as StateSymbols.NULL). */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = MutableState(value ?: StateSymbols.NULL)

    /**
     * A state flow with another buffer or context: this stand-in keeps no buffer beyond the one
     * value and collects in the collector's context, so the flow itself does.
     */
    @JvmStatic
    fun fuseState(flow: Resolver, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Resolver = flow

    private class Marker(private val name: String) {
        override fun toString() = "<$name>"
    }
}
