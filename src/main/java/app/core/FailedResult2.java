/*
 * An immutable value holds the update, the failing step and the detail text. Equality and hashing
 * use all three fields, so two failures for the same update and step with different messages are
 * not equal.
 */
package app.core;

/** App update state: the download or install failed; reason says which step, message the detail. */
public final class FailedResult2 implements Marker4 {
    public final UpdateInfo info;
    public final InstallStatus reason;
    public final String message;

    public FailedResult2(UpdateInfo info, InstallStatus reason, String message) {
        this.info = info;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 that = (FailedResult2) other;
        // The reason is compared by reference, while info and message use Objects.equals, so a
        // null on either side compares safely.
        return java.util.Objects.equals(info, that.info) && reason == that.reason
                && java.util.Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(info, reason, message);
    }

    @Override
    public String toString() {
        // The message field is printed under the label "detail".
        return "Failed(info=" + info + ", reason=" + reason + ", detail=" + message + ")";
    }
}
