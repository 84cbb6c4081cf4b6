// Stand-in for OkHttp's checkDuration, renamed: a timeout as whole milliseconds that fit in an int.
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeChecks {
    private TimeChecks() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
