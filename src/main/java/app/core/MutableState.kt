/*
 * Keeps one value that coroutines can read, replace and collect. The value sits in a volatile
 * field reached through stateUpdater, with null stored as StateSymbols.NULL. updateState changes
 * the value under the object's lock and then wakes each collector's slot, while resolve runs a
 * collector loop that emits each new value and suspends on its slot until woken. The sequence
 * counter is odd while a thread is notifying slots; a concurrent update then only adds two, and
 * the notifying thread makes another pass.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class MutableState<T>(initialState: Any) : SlotPool(), Function2Marker, Resolver, ContentFunction<T> {

    @Volatile
    private var `_state$volatile`: Any? = initialState
    private var sequence: Int = 0

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val state = stateUpdater.get(this)
            // The NULL marker is mapped back to null, because the stored state is always a
            // non-null Any.
            return (if (state === StateSymbols.NULL) null else state) as T
        }

    /**
     * Returns this flow unchanged for a capacity of 0, 1 or -2 with DROP_OLDEST; any other
     * combination goes to Flows.fuseState.
     */
    override fun fuse(context: CoroutineContext, i: Int, overflow: BufferOverflow): Resolver =
        if ((i !in 0..1 && i != -2 || overflow != BufferOverflow.DROP_OLDEST)) Flows.fuseState(this, context, i, overflow) else this

    /** setValue under the name the Java callers use. */
    fun e(newState: T) = setValue(newState)

    fun setValue(newState: T) {
        updateState(null, newState ?: StateSymbols.NULL)
    }

    suspend fun resolve(collector: AbortOwner): Nothing {
        // Each collector holds its own slot for the whole loop. The loop never returns normally,
        // so the finally block frees the slot on cancellation or failure.
        val slot = allocateSlot() as StateFlowSlot
        try {
            val collectorTask = coroutineContext[TaskKey.INSTANCE]
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                if (collectorTask != null && !collectorTask.isActive()) {
                    throw collectorTask.cancellationException()
                }
                // A value equal to the last one emitted is skipped. Several updates between
                // wakeups therefore yield only the latest value.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === StateSymbols.NULL) null else newState) as T)
                    oldState = newState
                }
                // take a pending update, or wait until updateState marks one
                if (slot.state.getAndSet(Flows.NONE) === Flows.PENDING) continue
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val waiter = ResumableWaiter<Unit>(1, uCont.intercepted())
                    waiter.initCancellability()
                    // If updateState set PENDING between the getAndSet above and this point, the
                    // compare fails and the waiter resumes at once, so that update is not missed.
                    if (!slot.state.compareAndSet(Flows.NONE, waiter)) {
                        waiter.resume(Unit)
                    }
                    val result = waiter.getResult()
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    /** Seam: the renamed library (Java) collects this flow with its own continuation. */
    override fun resolve(owner: AbortOwner, emitter: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(emitter) { resolve(owner) }

    override suspend fun emit(value: T) {
        setValue(value)
    }

    override fun newSlot(): Slot = StateFlowSlot()

    @Suppress("UNCHECKED_CAST")
    override fun newSlotArray(): Array<Slot?> = arrayOfNulls<StateFlowSlot>(2) as Array<Slot?>

    /**
     * Sets the value to [newValue] if the current value equals [expect].
     * Returns `false` only if the current value differs from [expect].
     */
    fun compareAndSet(expect: T, newValue: T): Boolean {
        // A null on either side becomes the NULL marker, so it compares equal to the stored
        // marker.
        return updateState(expect ?: StateSymbols.NULL, newValue ?: StateSymbols.NULL)
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<Slot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // A null expectedState means an unconditional write, which is what setValue and emit
            // use.
            if ((expectedState != null && oldState != expectedState)) return false
            // Writing an equal value returns true without changing sequence or waking any
            // collector.
            if (oldState == newState) return true
            stateUpdater.set(this, newState)
            curSequence = sequence
            if ((curSequence and 1) != 0) {
                // another thread is notifying the slots; it will pick up this change
                sequence = curSequence + 2
                return true
            }
            // The sequence becomes odd, which marks this thread as the one notifying the slots.
            curSequence++
            sequence = curSequence
            curSlots = this.slots
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val slotArray = curSlots as Array<StateFlowSlot?>?
            if (slotArray != null) {
                for (slot: StateFlowSlot? in slotArray) {
                    if (slot != null) {
                        val state = slot.state
                        while (true) {
                            // A null slot state means the slot is free and is skipped. PENDING is
                            // already marked. NONE is changed to PENDING so the collector's next
                            // getAndSet sees it, and a waiting ResumableWaiter is swapped for NONE
                            // and resumed.
                            val current = state.get() ?: break
                            if (current === Flows.PENDING) break
                            if (current === Flows.NONE) {
                                if (state.compareAndSet(current, Flows.PENDING)) break
                                continue
                            }
                            if (state.compareAndSet(current, Flows.NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (current as ResumableWaiter<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val newSequence: Int = sequence
                // An unchanged sequence means no update arrived during the pass, so it is made
                // even and notifying ends. For example, 1 becomes 2; if another update raised it
                // to 3, the loop makes another pass using 3 and the current slots.
                if ((newSequence == curSequence)) {
                    sequence = curSequence + 1
                    return true
                }
                curSequence = newSequence
                curSlots = this.slots
            }
        }
    }

    companion object {

        /**
         * Reads and writes the volatile state field by its name, so this string must match that
         * field's name exactly.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<MutableState<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            MutableState::class.java,
            Any::class.java,
            "_state\$volatile")
    }
}
