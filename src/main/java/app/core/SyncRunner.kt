package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.core.ContentInViewNode as InstallOwner

/** تشغيل مهمة التبويب مع تعليم حالته أثناء العمل، وتمرير الإلغاء (إن حدث) عند الإنهاء. */
object SyncRunner {
    suspend fun run(
        scope: CoroutineScope,
        tab: InstallOwner,
        request: InstallRequest,
        onFail: ClampingScroller
    ) {
        val mine = CoroutineBridges.attach(scope.coroutineContext)
        var cancellation: CancellationException? = null
        try { tab.syncing = true; tab.queue.submit(1, InstallJob(request, tab, onFail, mine, null)); tab.releasable.finish() }
        catch (e: CancellationException) { cancellation = e; throw e }
        finally { tab.syncing = false; tab.releasable.close(cancellation); tab.busy = false }
    }
}

/** The scrollable's scroll (scrollingLogic.scroll(priority, block)): the stand-in has no scroll to lock, the block runs at once. */
private object ScrollQueue {
    suspend fun submit(@Suppress("UNUSED_PARAMETER") priority: Int, block: suspend () -> Unit) = block()
}

private val InstallOwner.queue: ScrollQueue
    get() = ScrollQueue

/** bringIntoViewRequests under the name the animation launcher uses. */
private val InstallOwner.releasable: BringIntoViewRequestQueue
    get() = requestQueue

/** resumeAndRemoveAll: requests left after the animation count as done. */
private fun BringIntoViewRequestQueue.finish() = resumeAndRemoveAll()

/** cancelAndRemoveAll(cause). */
private fun BringIntoViewRequestQueue.close(cause: Throwable?) = cancelAndRemoveAll(cause)
