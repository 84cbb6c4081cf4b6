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
