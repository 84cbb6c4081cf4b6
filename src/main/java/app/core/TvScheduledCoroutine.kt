package app.core

import app.core.FunctionAdapter as TapCallback

/**
 * Runs the tap handling on [session], with [callback] wrapped as the tap action.
 */
internal suspend fun tvScheduledCoroutine(
    session: CoroutineScope,
    callback: Handler2
) {
    // Suspends until detectTaps returns.
    session.detectTaps(null, null, TapCallback(callback, 1), 7)
}
