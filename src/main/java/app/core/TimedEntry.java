/*
 * Abstract named entry with an enabled flag, an owning task queue and an update time starting at
 * -1; subclasses supply the duration, and toString returns the name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedEntry {
    public final boolean enabled;
    public TaskQueue owner;
    public final String name;
    public long lastUpdated = -1;

    public abstract long getDurationMillis();

    public TimedEntry(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
