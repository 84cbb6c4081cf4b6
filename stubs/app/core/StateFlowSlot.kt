// Stand-in for kotlinx.coroutines' StateFlowSlot, renamed: a collector's slot; state is null (free), Flows.NONE, Flows.PENDING or the suspended waiter.
package app.core

import java.util.concurrent.atomic.AtomicReference

class StateFlowSlot : Slot() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(pool: SlotPool): Boolean {
        if (state.get() != null) return false
        state.set(Flows.NONE)
        return true
    }

    override fun freeLocked(pool: SlotPool) {
        state.set(null)
    }
}
