package app.core;

/**
 * Failure categories, declared with no fields or behaviour of their own.
 */
public enum ErrorType {
    NETWORK,
    STORAGE,
    UNAVAILABLE,
    TIMEOUT,
    UNKNOWN
}
