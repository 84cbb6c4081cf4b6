package app.core;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics hook: screens, events and caught exceptions. Each is written to the log
 * (tag "Analytics") and the last 200 are kept in memory for the problem report and for tests; screens and events
 * are usage events too (ActivityLog.record, through PayloadLimiter).
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    private static final int MAX_KEPT = 200;

    private final ArrayDeque<String> recent = new ArrayDeque<>();

    private Analytics() {
    }

    public void trackScreen(String screen) {
        record("screen " + screen);
        ActivityLog.record("screen", Collections.singletonMap("screen", screen));
    }

    public void logEvent(String name, Map params) {
        record("event " + name + (params == null || params.isEmpty() ? "" : " " + params));
        ActivityLog.record(name, params);
    }

    /** Kotlin default-argument bridge: bit 1 of mask means params was left out. */
    public static void logEvent$default(Analytics analytics, String name, Map params, int mask) {
        analytics.logEvent(name, (mask & 2) != 0 ? null : params);
    }

    /** Same as logEvent$default, under the name some callers use. */
    public static void trackEvent(Analytics analytics, String name, Map params, int mask) {
        logEvent$default(analytics, name, params, mask);
    }

    public void trackException(Throwable error, boolean fatal) {
        record((fatal ? "fatal " : "exception ") + error);
    }

    /** The kept records, oldest first. */
    public List<String> recentEvents() {
        synchronized (recent) {
            return Collections.unmodifiableList(new ArrayList<>(recent));
        }
    }

    private void record(String line) {
        synchronized (recent) {
            recent.addLast(line);
            while (recent.size() > MAX_KEPT) {
                recent.removeFirst();
            }
        }
        try {
            Log.i("Analytics", line);
        } catch (RuntimeException e) {
            // no Android log outside a device or Robolectric
        }
    }
}
