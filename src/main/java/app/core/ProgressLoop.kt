package app.core

// Waits for the warmup to finish, then toggles the level between 1 and 0 every 500 ms until cancelled.
private suspend fun ProgressLoop(
    warmup: Releasable?,
    progressHolder: AtomicStateHolder,
) {
    // The loop starts only after the warmup is released, if one is given.
    warmup?.awaitRelease()
    try {
        while (true) {
            progressHolder.state.setLevel(1f)
            waitMillis(500L)
            progressHolder.state.setLevel(0f)
            waitMillis(500L)
        }
    } finally {
        // Runs on cancellation too, so the level never stays at 1 after the loop stops.
        progressHolder.state.setLevel(0f)
    }
}

/** Suspends until the warmup job (the app's Job, seen as a Releasable) has completed. */
private suspend fun Releasable.awaitRelease() {
    val job = this as? Job ?: return
    if (job.isCompleted()) return
    kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
        job.invokeOnCompletion { _: Any? -> if (cont.isActive) cont.resumeWith(kotlin.Result.success(Unit)); Unit }
    }
}

private fun FloatHolder.setLevel(level: Float) = setFloatValue(level)

private suspend fun waitMillis(millis: Long) = kotlinx.coroutines.delay(millis)

/** The blink loop for callers in other files (FlowHolderJob), with no warmup to wait for. */
internal suspend fun runProgressLoop(progressHolder: AtomicStateHolder) = ProgressLoop(null, progressHolder)
