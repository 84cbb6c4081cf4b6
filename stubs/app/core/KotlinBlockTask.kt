// Seam between the renamed coroutine library and Kotlin suspend code: a block of that library (a SuspendLambda, as
// Coroutines.launch/async take them) that runs a Kotlin suspend block and ends with its result.
package app.core

class KotlinBlockTask(
    private val block: suspend () -> Any?,
    completion: ContextEmitter?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as KotlinBlockTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = KotlinBlockTask(block, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            return CoroutineBridges.startFromJava(this) { block() }
        }
        // Resumed with the block's result after it suspended.
        return result
    }
}
