/*
 * Waits this many milliseconds, then fails any continuation pending on target with a DelayedSignal
 * carrying the delay.
 */
package app.core

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

internal suspend fun Long.delayThen(target: ContinuationContext) {
    delay(this - 1L)
    delay(1L)
    val continuation = target.pendingContinuation
    if (continuation != null) {
        continuation.resumeWithException(DelayedSignal(this))
    }
}
