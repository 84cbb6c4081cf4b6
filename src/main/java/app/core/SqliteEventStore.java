package app.core;

/**
 * The Firebase transport runtime's SQLite event store as the app's transport code holds it: wall
 * clock, monotonic clock, store limits, the database helper and the package name. Its queries
 * are added by the transport code that calls them.
 */
public final class SqliteEventStore implements StoreHandle, TaskDispatcher {
    public final StringDistance wallClock;
    public final SecondScreenManager monotonicClock;
    public final EventStoreConfig config;
    public final EventPolicy schemaManager;
    public final ConfigSource packageName;
    /** The monotonic clock as the metrics code reads it (elapsedRealtime). */
    public final Uptime clock = new Uptime();

    /** Payload encoding of events stored without one. */
    public static final EncodingName DEFAULT_ENCODING = new EncodingName("proto");

    /** Milliseconds since boot from the store's monotonic clock. */
    public final class Uptime {
        public long elapsedRealtime() {
            return monotonicClock.getTime();
        }
    }

    public SqliteEventStore(StringDistance wallClock, SecondScreenManager monotonicClock, EventStoreConfig config,
            EventPolicy schemaManager, ConfigSource packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    /** The store's database (opened, and created, by the schema helper). */
    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return schemaManager.getWritableDatabase();
    }

    /** Row ids as an SQL list, e.g. "(1,2,3)". */
    public static String toIdList(Iterable ids) {
        StringBuilder out = new StringBuilder("(");
        java.util.Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            out.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                out.append(',');
            }
        }
        return out.append(')').toString();
    }

    /**
     * Up to limit events stored for the destination (its backend name and priority), oldest first;
     * none when the destination has no row.
     */
    public java.util.ArrayList loadEvents(android.database.sqlite.SQLiteDatabase db, TransportDestination context, int limit) {
        java.util.ArrayList events = new java.util.ArrayList();
        Long contextId = null;
        android.database.Cursor contexts = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(PriorityCodes.toValue(context.priority))}, null, null, null);
        try {
            if (contexts.moveToNext()) {
                contextId = Long.valueOf(contexts.getLong(0));
            }
        } finally {
            contexts.close();
        }
        if (contextId == null) {
            return events;
        }
        android.database.Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventBuilder builder = new EventBuilder();
                builder.transportName = cursor.getString(1);
                builder.timestampMs = cursor.getLong(2);
                builder.uptimeMs = cursor.getLong(3);
                builder.payload = new EventPayload(new EncodingName("proto"), cursor.getBlob(4));
                builder.code = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                events.add(new PersistedEvent(cursor.getLong(0), context, builder.build()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the events dropped for logSource with this reason (the client-health metrics). */
    public void recordDropped(int count, DropReason reason, String logSource) {
        android.database.sqlite.SQLiteDatabase db = getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        Object[] args = {logSource, Integer.valueOf(reason.number)};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", args);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                + " WHERE log_source = ? AND reason = ?", args);
    }

    /** Runs fn with the database inside one transaction, committed only when fn returns normally. */
    public Object runInTransaction(DatabaseFunction fn) {
        android.database.sqlite.SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** recordDropped with a long count (the store-full path drops one event at a time). */
    public void recordDrop(long count, DropReason reason, String logSource) {
        android.database.sqlite.SQLiteDatabase db = getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        Object[] args = {logSource, Integer.valueOf(reason.number)};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", args);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                + " WHERE log_source = ? AND reason = ?", args);
    }

    /** Row id of the destination (backend name, priority and extras) in transport_contexts, or null. */
    public static Long findContextId(android.database.sqlite.SQLiteDatabase db, TransportDestination context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityCodes.toValue(context.priority)));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(android.util.Base64.encodeToString(context.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        android.database.Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * SynchronizationGuard.runCriticalSection: runs task inside an exclusive transaction, committed when it returns
     * normally. A database that stays locked past the store's enter timeout gives a ConfigException.
     */
    public Object runGuarded(java.util.concurrent.Callable task) {
        android.database.sqlite.SQLiteDatabase db = getDatabase();
        long deadline = android.os.SystemClock.elapsedRealtime() + config.criticalSectionEnterTimeoutMs;
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (android.database.sqlite.SQLiteDatabaseLockedException e) {
                if (android.os.SystemClock.elapsedRealtime() >= deadline) {
                    throw new ConfigException("Timed out while trying to acquire the lock.", e);
                }
                android.os.SystemClock.sleep(50);
            }
        }
        try {
            Object result = task.call();
            db.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the events older than the store's clean-up age; how many went. */
    @Override
    public int cleanUp() {
        long oldest = System.currentTimeMillis() - config.eventCleanUpAge;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    /** Deletes the pending events of a destination. */
    @Override
    public void dropPending(TransportDestination destination) {
        runInTransaction(db -> {
            java.util.ArrayList events = loadEvents((android.database.sqlite.SQLiteDatabase) db, destination, config.loadBatchSize);
            while (!events.isEmpty()) {
                ((android.database.sqlite.SQLiteDatabase) db).execSQL("DELETE FROM events WHERE _id in " + toIdList(events));
                events = loadEvents((android.database.sqlite.SQLiteDatabase) db, destination, config.loadBatchSize);
            }
            return null;
        });
    }
}
