package app.core;

/**
 * The app's log calls under their short names: each goes to android.util.Log and the log file
 * through FileLogger. Levels are the letters of android.util.Log (D, E, I, V, W).
 */
public final class Log2 {
    /** Time stamp format of the log file. */
    public static final java.time.format.DateTimeFormatter fmt = FileLogger.TIMESTAMP_FORMAT;

    private Log2() {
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
