package app.core

import android.content.Context

/**
 * The pack load (AppState.init's first load and the reload ActionTask3 starts): builds a pager for
 * the context, reads every pack file, then publishes it as AppState.current and marks it ready.
 * Loading is cleared however the load ends.
 */
class ReloadTask(private val context: Context, completion: ContextEmitter?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ReloadTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ReloadTask(context, completion)

    override fun invokeSuspend(result: Any?): Any? {
        AppState.setLoading(true)
        try {
            val pager = AppState.createPager(context)
            pager.loadFiles()
            AppState.current.setValue(pager)
            AppState.ready.setValue(true)
        } finally {
            AppState.setLoading(false)
        }
        return Unit
    }
}
