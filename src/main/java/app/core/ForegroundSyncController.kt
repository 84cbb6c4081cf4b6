/*
 * Turns pointer events into start/finish pairs of items on eventChannel, with pendingJob holding
 * the one item currently outstanding. On the Main pass, tag 4 launches a coroutine that emits a
 * new NoopCallback and records it, and tag 5 launches one that emits a Holder wrapping that item
 * and then clears it. onStop and cancel close any outstanding item without suspending, through
 * tryEmit, so stopping the node still emits the closing Holder.
 */
package app.core

import app.core.PointerSnapshot as PointerSignal
import app.core.SelectionMode as DispatchPass

class ForegroundSyncController : ModifierNode(), PlayerCallbacks {
    /**
     * Must be assigned before the first tag-4 event, because startPending always emits through it.
     */
    lateinit var eventChannel: Dispatcher
    var pendingJob: NoopCallback? = null

    companion object {
        // Emits a new pending item unless one is already outstanding.
        @JvmStatic
        suspend fun startPending(node: ForegroundSyncController) {
            // A second start while an item is outstanding emits nothing, and pendingJob is set
            // only after emit returns.
            if (node.pendingJob == null) {
                val job = NoopCallback()
                node.eventChannel.emit(job)
                node.pendingJob = job
            }
        }

        // startPending for a Java continuation frame (ContinuationState): its result, or COROUTINE_SUSPENDED.
        @JvmStatic
        fun subscribeSuspending(node: ForegroundSyncController, completion: ContextEmitter): Any? =
            CoroutineBridges.startFromJava(completion) { startPending(node) }

        // Emits the end of the outstanding item and clears it.
        @JvmStatic
        suspend fun finishPending(node: ForegroundSyncController) {
            val job = node.pendingJob
            if (job != null) {
                // The Holder wraps the same object that was started, which pairs each end with its
                // start.
                val holder = Holder(job)
                node.eventChannel.emit(holder)
                node.pendingJob = null
            }
        }
    }

    override fun onStop() {
        cancelPending()
    }
    fun cancelPending() {
        val current = pendingJob
        if (current != null) {
            // tryEmit is used because onStop and cancel cannot suspend; pendingJob is cleared
            // whatever tryEmit returns.
            eventChannel.tryEmit(Holder(current))
            pendingJob = null
        }
    }
    override fun onAttach(
        pass: PointerSignal,
        direction: DispatchPass,
        adjusted: Long
    ) {
        // Events in other passes are ignored, so each event is acted on once.
        if (direction == DispatchPass.Main) {
            val tag = pass.type
            if (ColorConstants.matches(tag, 4)) {
                Coroutines.launch(
                    coroutineScope(),
                    null,
                    null,
                    subscribeBlock(this, null),
                    3
                )
            } else if (ColorConstants.matches(tag, 5)) {
                Coroutines.launch(
                    coroutineScope(),
                    null,
                    null,
                    unsubscribeBlock(this, null),
                    3
                )
            }
        }
    }
    override fun cancel() {
        cancelPending()
    }

}

// The interaction source's emit (the stand-in's stream never suspends) and the hover enter/exit blocks, as this node
// launches them in its coroutineScope.
private fun Dispatcher.emit(interaction: Any?) {
    dispatch(interaction)
}

private fun subscribeBlock(node: ForegroundSyncController, completion: ContextEmitter?): Function2<Any?, Any?, Any?> =
    KotlinBlockTask({ ForegroundSyncController.startPending(node) }, completion)

private fun unsubscribeBlock(node: ForegroundSyncController, completion: ContextEmitter?): Function2<Any?, Any?, Any?> =
    KotlinBlockTask({ ForegroundSyncController.finishPending(node) }, completion)
