package app.core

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
