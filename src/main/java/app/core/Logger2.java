package app.core;

/**
 * The app's log calls under their short names: each goes to android.util.Log and the log file
 * through FileLogger. Levels are the letters of android.util.Log (D, E, I, V, W).
 */
public class Logger2 {
    /** The log's timestamp format and writer, shared with FileLogger. */
    public static final java.time.format.DateTimeFormatter formatter = FileLogger.TIMESTAMP_FORMAT;
    public static final java.time.format.DateTimeFormatter timeFormat = FileLogger.TIMESTAMP_FORMAT;
    public static final java.time.format.DateTimeFormatter TIME_FORMAT = FileLogger.TIMESTAMP_FORMAT;
    public static final RotatingLogWriter writer = FileLogger.writer;

    Logger2() {
    }

    public static void log(String tag, String message) {
        FileLogger.log('I', tag, message, null);
    }

    public static void log(char level, String tag, String message, Throwable error) {
        FileLogger.log(level, tag, message, error);
    }

    public static void logAt(char level, String tag, String message, Throwable error) {
        FileLogger.log(level, tag, message, error);
    }

    public static void logWithLevel(char level, String tag, String message, Throwable error) {
        FileLogger.log(level, tag, message, error);
    }

    public static void info(String tag, String message) {
        FileLogger.log('I', tag, message, null);
    }

    public static void warn(String tag, String message) {
        FileLogger.log('W', tag, message, null);
    }

    public static void warn(char level, String tag, String message, Throwable error) {
        FileLogger.log(level, tag, message, error);
    }

    public static void warning(String tag, String message) {
        FileLogger.log('W', tag, message, null);
    }

    public static void error(String tag, String message) {
        FileLogger.log('E', tag, message, null);
    }

    public static void e(String tag, String message) {
        FileLogger.log('E', tag, message, null);
    }
}
