package app.core

/**
 * Started by AppState.init: sends the saved review lines (ProblemReporter.syncReviewLines), then
 * suspends until that is done.
 */
class ReporterTask(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ReporterTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ReporterTask(2, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            val outcome = CoroutineBridges.startFromJava(this) { ProblemReporter.syncReviewLines() }
            if (outcome === SuspendState2.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
