package app.core

/**
 * A failed page load (the in-app browser's fetch): its category, a message, the cause and, for an HTTP
 * failure, the status code.
 */
class PageError(
    val type: ErrorType,
    message: String?,
    cause: Throwable? = null,
    val statusCode: Int? = null,
) : Exception(message, cause)
