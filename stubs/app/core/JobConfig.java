// Stand-in for Google datatransport's SchedulerConfig.ConfigValue (renamed): the back-off of one priority.
package app.core;

import java.util.Set;

/**
 * Compares by identity here, unlike the library's value-based ConfigValue.
 */
public final class JobConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public JobConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
