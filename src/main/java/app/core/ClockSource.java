package app.core;

/**
 * Supplies a time in milliseconds. The epoch depends on the implementation.
 */
public interface ClockSource {
    long getTimeMillis();
}
