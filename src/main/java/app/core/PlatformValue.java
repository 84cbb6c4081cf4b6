package app.core;

/** An int read from the platform (0 below API 31). */
public final class PlatformValue {
    public final int value;

    public PlatformValue(int value) {
        this.value = value;
    }
}
