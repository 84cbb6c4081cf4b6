package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two process-wide flags. Both start false and are shared across threads.
 */
public abstract class FeatureFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean warningShown = new AtomicBoolean(false);
}
