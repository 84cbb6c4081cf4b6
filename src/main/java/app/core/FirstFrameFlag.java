package app.core;

/** Whether the first native frame of a session has been logged. */
public final class FirstFrameFlag {
    public boolean logged;
}
