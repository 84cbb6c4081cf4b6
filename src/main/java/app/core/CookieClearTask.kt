package app.core

import android.webkit.CookieManager
import app.core.CoroutineBridges as Delays
import app.core.CoroutineScope as BrowserLauncher
import app.core.Deferred as AppScope
import app.core.ErrorType2 as PageError
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CookieClearTask(
    private val scope: AppScope,
    private val context: BrowserLauncher,
    private val config: ProgressState,
    private val statusSink: MutableValue,
    private val completed: MutableValue,
) {
    suspend fun run() {
        // Reuse the given job only while the state is 0; otherwise start a fresh one.
        val target = scope.takeIf { config.intValue() == 0 }
            ?: Coroutines.async(context, null, PrefetchJob(2, null), 3)
        // Cookie clearing gets up to 5 seconds; the page opens even on timeout.
        val clearResult = target
            .let { deferred -> Delays.timeoutOrNull(5_000, WaitTask(deferred, null)) }
        val problem = clearResult?.exceptionOrNull()

        if (problem != null) {
            PsnScreenHelpers.reportProblem(statusSink, PageError.CRASHED, problem::class.java.simpleName)
            return
        }

        if (clearResult == null) {
            Log2.e("TaldeLorPsn", "Çerez silme 5000 ms'de dönmedi; sayfa yine açılıyor")
        }
        completed.value = true
    }
}

/**
 * The jobs the sign-in page starts before it opens; kind 2 clears the cookies of an earlier sign-in and writes
 * the store out, finishing with whether any were removed.
 */
internal class PrefetchJob(private val kind: Int, private val completion: ContextEmitter?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        require(kind == 2) { "Unknown prefetch job $kind" }
        return app.core.CoroutineBridges.startFromJava(completion as ContextEmitter) { clearCookies() }
    }
}

private suspend fun clearCookies(): Boolean = suspendCancellableCoroutine { cont ->
    val cookies = CookieManager.getInstance()
    cookies.removeAllCookies { removed ->
        cookies.flush()
        if (cont.isActive) cont.resume(removed == true)
    }
}

/** Waits for the given job; its outcome as a Result, so a failed job is reported rather than thrown. */
private class WaitTask(private val job: AppScope?, private val completion: ContextEmitter?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        app.core.CoroutineBridges.startFromJava(completion as ContextEmitter) { runCatching { job!!.awaitValue() } }
}

/** Deferred.await of the renamed library, from Kotlin: suspends until the value is there (a failure is thrown). */
private suspend fun AppScope.awaitValue(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    Coroutines.toKotlinResult(await(Coroutines.toJava(c.intercepted())))
}

/** The failure a WaitTask outcome holds, or null. */
private fun Any.exceptionOrNull(): Throwable? = (this as? kotlin.Result<*>)?.exceptionOrNull()
