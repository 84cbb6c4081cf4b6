package app.core;

/**
 * Another name for Logger2 (the app log calls): every member is Logger2's, reached through this
 * subclass; fmt is the time format callers read under this name.
 */
public final class Log2 extends Logger2 {
    /** The time format callers read under this name. */
    public static final java.time.format.DateTimeFormatter fmt = FileLogger.TIMESTAMP_FORMAT;

    private Log2() {
    }
}
