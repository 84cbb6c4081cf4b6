// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the StateFlow code uses it, renamed: resumes its delegate once, hands an early value back to getResult, and resumes with the job's CancellationException when the job is cancelled.
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumableWaiter<T>(private val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val decision = AtomicReference<Any?>(UNDECIDED)

    @Volatile
    private var cancelHandle: Any? = null

    override val context: CoroutineContext
        get() = delegate.context

    /** Makes a cancellation of the caller's job (renamed or kotlinx) resume this waiter with the cause. */
    fun initCancellability() {
        val task = context[TaskKey.INSTANCE]
        if (task != null) {
            cancelHandle = task.job.invokeOnCancellation { cause ->
                cancel(cause as? Throwable ?: CancellationException("Job was cancelled"))
                Unit
            }
            return
        }
        val job = context[kotlinx.coroutines.Job]
        if (job != null) {
            cancelHandle = job.invokeOnCompletion { cause -> if (cause != null) cancel(cause) }
        }
    }

    fun cancel(cause: Throwable): Boolean {
        val before = decision.get()
        resumeWith(kotlin.Result.failure(cause as? CancellationException ?: CancellationException(cause.message).also { it.initCause(cause) }))
        return before === UNDECIDED || before === SUSPENDED
    }

    fun resume(value: T) = resumeWith(kotlin.Result.success(value))

    override fun resumeWith(result: kotlin.Result<T>) {
        while (true) {
            val current = decision.get()
            when {
                current === UNDECIDED -> if (decision.compareAndSet(UNDECIDED, Outcome(result))) {
                    dispose()
                    return
                }
                current === SUSPENDED -> if (decision.compareAndSet(SUSPENDED, RESUMED)) {
                    dispose()
                    delegate.resumeWith(result)
                    return
                }
                // Resumed already (for example cancelled first): later resumes are dropped.
                else -> return
            }
        }
    }

    /** COROUTINE_SUSPENDED if nothing resumed this yet (a later resume goes to the delegate), else the value. */
    fun getResult(): Any? {
        while (true) {
            val current = decision.get()
            if (current === UNDECIDED) {
                if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
                continue
            }
            if (current is Outcome) {
                decision.set(RESUMED)
                return current.result.getOrThrow()
            }
            throw IllegalStateException("Already suspended")
        }
    }

    private fun dispose() {
        when (val handle = cancelHandle) {
            is Runnable -> handle.run()
            is kotlinx.coroutines.DisposableHandle -> handle.dispose()
        }
        cancelHandle = null
    }

    private class Outcome(val result: kotlin.Result<Any?>)

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
