package app.core;

/** Resolution step of the console stream; reset to 0 on every (re)connect. */
public final class ResolutionTracker {
    public int value;
}
