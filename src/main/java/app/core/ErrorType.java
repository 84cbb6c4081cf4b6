package app.core;

/**
 * Failure categories, declared with no fields or behaviour of their own.
 */
public enum ErrorType {
    NETWORK,
    STORAGE,
    UNAVAILABLE,
    TIMEOUT,
    UNKNOWN,
    /** The web login page: a certificate failure, a crashed renderer, a renderer stopped for memory. */
    SSL,
    CRASHED,
    OUT_OF_MEMORY
}
