// Stand-in for Google datatransport's SchedulerConfig.Flag (renamed): conditions an upload job waits for.
package app.core;

public enum Constraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
