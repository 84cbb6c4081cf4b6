package app.core;

/**
 * The Firebase transport runtime's SQLite event store as the app's transport code holds it: wall
 * clock, monotonic clock, store limits, the database helper and the package name. Its queries
 * are added by the transport code that calls them.
 */
public final class SqliteEventStore {
    public final StringDistance wallClock;
    public final SecondScreenManager monotonicClock;
    public final EventStoreConfig config;
    public final EventPolicy schemaManager;
    public final ConfigSource packageName;

    public SqliteEventStore(StringDistance wallClock, SecondScreenManager monotonicClock, EventStoreConfig config,
            EventPolicy schemaManager, ConfigSource packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
