// Stand-in for an idle wait (as Compose's Recomposer.awaitIdle or a test's waitForIdle): suspends until the Android
// main looper has no more pending messages, then resumes with Unit.
package app.core

import android.os.Looper
import android.os.MessageQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object IdleMonitor {
    @JvmStatic
    suspend fun awaitIdle(): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val queue = Looper.getMainLooper().queue
        val handler = MessageQueue.IdleHandler {
            if (cont.isActive) cont.resume(Unit)
            false
        }
        queue.addIdleHandler(handler)
        cont.invokeOnCancellation { queue.removeIdleHandler(handler) }
    }
}
