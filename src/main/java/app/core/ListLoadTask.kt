package app.core

/**
 * Run on the background dispatcher by ListStateLoader: the translation history's entries (AppState.cache, the
 * files/history.json list, newest first) as a copy the history screen can show.
 */
class ListLoadTask(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ListLoadTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ListLoadTask(2, completion)

    override fun invokeSuspend(result: Any?): Any? = AppState.cache.snapshot()
}
