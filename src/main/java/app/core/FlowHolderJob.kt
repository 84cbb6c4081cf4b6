// Compose foundation's CursorAnimationState.snapToVisibleAndAnimate body, renamed: the text cursor's blink. A new blink
// replaces the running one: the earlier job (kept in the holder's ref) is cancelled and joined, then the level toggles
// between 1 and 0 every 500 ms (ProgressLoop) until this one is cancelled. (Kept in src: it names the app's
// AtomicStateHolder, the CursorAnimationState of the first commit.)
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

class FlowHolderJob(
    private val holder: AtomicStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mine = scope.coroutineContext.job
        @Suppress("UNCHECKED_CAST")
        val previous = (holder.ref as java.util.concurrent.atomic.AtomicReference<Any?>).getAndSet(mine) as? Job
        if (previous != null && previous !== mine) previous.cancelAndJoin()
        try {
            runProgressLoop(holder)
        } finally {
            @Suppress("UNCHECKED_CAST")
            (holder.ref as java.util.concurrent.atomic.AtomicReference<Any?>).compareAndSet(mine, null)
        }
    }
}

/** coroutineScope(block): runs [block] in a child scope and returns when it and its children are done. */
suspend fun runInScope(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }
