package app.core;

/** Told the current wall-clock time once a second by tickEverySecond. */
public interface TimeTicker {
    void tick(long nowMillis);
}
