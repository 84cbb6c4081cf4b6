// Stand-in for the coroutine library's suspend entry points as Kotlin code calls them (withContext, the Job helpers), renamed; joins kotlin.coroutines to the renamed library and to kotlinx.
package app.core

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancelAndJoin as kxCancelAndJoin
import kotlinx.coroutines.job

object CoroutineBridges {
    /** Runs a block of the renamed library (a Java SuspendLambda) in context; the Kotlin caller suspends until its result. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> Coroutines.withContextFromKotlin(context, block, c.intercepted()) }

    /**
     * Delays.timeoutOrNull for Kotlin callers: runs a block of the renamed library (a Java Function2) in the caller's
     * context; its value, or null when timeMillis pass first.
     */
    @JvmStatic
    suspend fun timeoutOrNull(timeMillis: Long, block: Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { c ->
            Coroutines.toKotlinResult(Delays.timeoutOrNull(timeMillis, block as Function2<Any?, Any?, Any?>, Coroutines.toJava(c.intercepted())))
        }

    /** Seam: starts Kotlin suspend code for a caller of the renamed library; returns its result or that library's COROUTINE_SUSPENDED. */
    @JvmStatic
    fun startFromJava(emitter: ContextEmitter, block: suspend () -> Any?): Any? =
        Coroutines.fromKotlinResult(block.startCoroutineUninterceptedOrReturn(Coroutines.toKotlin(emitter)))

    /** The Job of a kotlinx context. */
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context.job

    @JvmStatic
    suspend fun cancelAndJoin(job: kotlinx.coroutines.Job) = job.kxCancelAndJoin()

    /** A new Job that is a child of the context's Job. */
    @JvmStatic
    fun attach(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CompletableJob =
        kotlinx.coroutines.Job(context[kotlinx.coroutines.Job])
}

/** Seam: Kotlin code emits into a collector of the renamed library (a Java FlowCollector) and suspends as long as it does. */
suspend fun AbortOwner.emit(value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> Coroutines.toKotlinResult(emit(value, Coroutines.toJava(c.intercepted()))) }
}
