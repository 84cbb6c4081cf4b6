package app.core;

import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's log: each line goes to logcat and to a RotatingLogWriter that keeps the last lines in
 * memory and, once init has named the folder (files/logs), appends them to current.log there.
 * Lines logged before init are kept and written by the first flush after it.
 */
public final class FileLogger {
    /** Prefix of every file line, e.g. "2024-05-01 13:45:12.345". */
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    public static final RotatingLogWriter writer = new RotatingLogWriter();

    private static final ExecutorService flusher = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaldeLor log");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicBoolean flushQueued = new AtomicBoolean();

    private FileLogger() {
    }

    /** Names the log folder under filesDir and writes what was logged so far. */
    public static void init(File filesDir) {
        File dir = new File(filesDir, "logs");
        dir.mkdirs();
        writer.logDir = dir;
        scheduleFlush();
    }

    public static void log(String tag, String message) {
        log('I', tag, message, null);
    }

    /** level is one of D, E, I, V, W as in android.util.Log. */
    public static void log(char level, String tag, String message, Throwable error) {
        String text = message == null ? "" : message;
        switch (level) {
            case 'D': Log.d(tag, text, error); break;
            case 'E': Log.e(tag, text, error); break;
            case 'V': Log.v(tag, text, error); break;
            case 'W': Log.w(tag, text, error); break;
            default: Log.i(tag, text, error); break;
        }
        StringBuilder line = new StringBuilder();
        line.append(ZonedDateTime.now(ZoneId.systemDefault()).format(TIMESTAMP_FORMAT))
            .append(' ').append(level).append('/').append(tag).append(": ").append(text);
        if (error != null) {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            line.append('\n').append(trace.toString().trim());
        }
        append(line.toString());
        scheduleFlush();
    }

    /** Writes the pending lines now, on the calling thread (used before the process dies). */
    public static void flush() {
        writer.flushPending();
    }

    private static void append(String line) {
        synchronized (writer.currentLock) {
            if (writer.lines.size >= writer.maxLines) {
                writer.lines.removeFirst();
            }
            writer.lines.addLast(line);
            if (writer.pendingLines.size >= writer.maxLines) {
                writer.pendingLines.removeFirst();
            }
            writer.pendingLines.addLast(line);
        }
    }

    private static void scheduleFlush() {
        if (writer.logDir == null || !flushQueued.compareAndSet(false, true)) {
            return;
        }
        try {
            flusher.execute(() -> {
                flushQueued.set(false);
                writer.flushPending();
            });
        } catch (RejectedExecutionException e) {
            flushQueued.set(false);
        }
    }
}
