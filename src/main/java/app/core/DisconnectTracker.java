package app.core;

/**
 * Start of the current connection outage; null while connected. Read and written under its own
 * monitor by the session's phase handler and its reconnector.
 */
public final class DisconnectTracker {
    public Long since;
}
