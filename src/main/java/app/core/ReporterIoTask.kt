package app.core

/**
 * Started by AppState.init on the IO dispatcher: sends the problem reports stored on the device
 * (ProblemReporter.uploadReports), then suspends until that is done.
 */
class ReporterIoTask(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ReporterIoTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ReporterIoTask(2, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            val outcome = CoroutineBridges.startFromJava(this) { ProblemReporter.uploadReports() }
            if (outcome === SuspendState2.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
