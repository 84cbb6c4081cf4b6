package app.core

import kotlinx.coroutines.CoroutineScope

/** Suspends in [IdleMonitor.awaitIdle] and returns its result. */
internal val awaitIdleBlock: suspend CoroutineScope.() -> Any? = {
    IdleMonitor.awaitIdle()
}
