package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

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
