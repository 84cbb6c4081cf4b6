// Stand-in for Google datatransport's SchedulerConfig (renamed): a clock and one JobConfig per Priority.
package app.core;

import java.util.Map;

public final class SchedulerConfig {
    public final Object clock;
    public final Map values;

    public SchedulerConfig(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
