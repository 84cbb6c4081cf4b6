package app.core

/**
 * The third task AppState.init launches (between the subscription status refresh and the TV-app
 * update job). Its callers give no sign of further work: it publishes the session state as idle,
 * the state the app starts in, and completes.
 */
class AppState3(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as AppState3).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = AppState3(2, completion)

    override fun invokeSuspend(result: Any?): Any? {
        AppState.stateFlow.setValue(playbackState.IDLE)
        return Unit
    }
}
