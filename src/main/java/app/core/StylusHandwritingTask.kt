// Stand-in for the stylus-handwriting loop of Compose foundation's legacy input adapter, renamed (a block of the
// renamed coroutine library): each trigger of the holder starts handwriting on the session's view.
package app.core

import android.view.View

class StylusHandwritingTask(
    private val holder: ContentHolder,
    private val owner: TranslatorWrapper,
    completion: ContextEmitter?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as StylusHandwritingTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter =
        StylusHandwritingTask(holder, owner, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            val outcome = CoroutineBridges.startFromJava(this) {
                holder.handwritingTrigger.collect {
                    if (StylusHandwriting.isEnabled) owner.inputMethodManager.startStylusHandwriting(owner.query as View)
                }
            }
            if (outcome === SuspendState2.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
