package app.core;

/** What a health check of the Xbox stream found: stable, warn (WarnLevel), recovered or failed. */
public abstract class StreamHealth {
    protected StreamHealth() {
    }
}
