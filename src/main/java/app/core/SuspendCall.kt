package app.core

/**
 * يستدعي إعادة الضبط المعلّقة.
 */
object SuspendCall {
    suspend fun call(action: ResetOwner) {
        action.reset()
    }
}

/** The owner's reset: the flag is raised, then its signal fires so a waiting coroutine sees it. */
private suspend fun ResetOwner.reset() {
    reset = true
    signal.fire(null)
}
