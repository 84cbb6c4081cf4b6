package app.core;

import java.util.Objects;

/** One line of the app's event log as the log screen lists and copies it: when (ms), a tag and the message. */
public final class LogEntry {
    public final long timestamp;
    public final String tag;
    public final String message;

    public LogEntry(long timestamp, String tag, String message) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry that = (LogEntry) other;
        return timestamp == that.timestamp && Objects.equals(tag, that.tag) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, tag, message);
    }

    @Override
    public String toString() {
        return "LogEntry(timestamp=" + timestamp + ", tag=" + tag + ", message=" + message + ")";
    }
}
