package app.core

/**
 * Started by AppState.init: sends the saved review lines (ProblemReporter.syncReviewLines), then
 * suspends until that is done. A backend that can't be reached (postRow throws) leaves the lines
 * for the next start instead of ending the app.
 */
class ReporterTask(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ReporterTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ReporterTask(2, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            val outcome = CoroutineBridges.startFromJava(this) {
                try {
                    ProblemReporter.syncReviewLines()
                } catch (e: java.io.IOException) {
                    // the lines stay on the device
                }
            }
            if (outcome === SuspendState2.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
