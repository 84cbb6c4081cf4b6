package app.core;

/**
 * Wake bookkeeping of the console stream: active once a session connected, waitUntilOn when the
 * console is to be waited for rather than woken.
 */
public final class WakeTracker {
    public boolean active;
    public boolean waitUntilOn;
}
