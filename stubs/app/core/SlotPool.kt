// Stand-in for kotlinx.coroutines' AbstractSharedFlow and AbstractSharedFlowSlot, renamed: the pool of collector slots a StateFlow keeps.
package app.core

/** One collector's slot in a [SlotPool]. */
abstract class Slot {
    /** Takes this free slot for a new collector; false when it is in use. */
    abstract fun allocateLocked(pool: SlotPool): Boolean

    /** Gives the slot back. */
    abstract fun freeLocked(pool: SlotPool)
}

abstract class SlotPool {
    /** The slots, grown as collectors come; null until the first collector. Guarded by this. */
    @Volatile
    var slots: Array<Slot?>? = null
        private set
    private var nCollectors = 0
    private var nextIndex = 0

    protected abstract fun newSlot(): Slot

    protected abstract fun newSlotArray(): Array<Slot?>

    protected fun allocateSlot(): Slot = synchronized(this) {
        val current = slots
        val array = when {
            current == null -> newSlotArray().also { slots = it }
            nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
            else -> current
        }
        var index = nextIndex
        var slot: Slot
        while (true) {
            slot = array[index] ?: newSlot().also { array[index] = it }
            index++
            if (index >= array.size) index = 0
            if (slot.allocateLocked(this)) break
        }
        nextIndex = index
        nCollectors++
        slot
    }

    protected fun freeSlot(slot: Slot) {
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked(this)
        }
    }
}
