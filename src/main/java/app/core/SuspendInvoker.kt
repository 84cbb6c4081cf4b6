package app.core

/**
 * Suspends on [FontLoadCollector.loadFontWithTimeout] with [request].
 */
class SuspendInvoker(
    private val api: FontLoadCollector,
    private val request: CallbackHolder
) {
    /**
     * Returns the result of the suspend call.
     */
    suspend operator fun invoke(): Any? {
        // Any suspension or exception from the call passes straight to the caller.
        return api.loadFontWithTimeout(request)
    }
}
