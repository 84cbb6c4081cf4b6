/*
 * Three outcome markers; SuspendingCollector compares the resolver's result to COROUTINE_SUSPENDED
 * by identity.
 */
package app.core;

public enum SuspendState2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
