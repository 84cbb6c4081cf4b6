/*
 * An immutable app-update state for an APK download in progress, pairing the update's info with
 * the bytes received so far; two states are equal only when both the info and the byte count
 * match.
 */
package app.core;

/** App update state: the APK is being downloaded; bytes counts what has arrived. */
public final class DownloadingState implements Marker4 {
    public final UpdateInfo info;
    public final long bytes;

    public DownloadingState(UpdateInfo info, long bytes) {
        this.info = info;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        DownloadingState that = (DownloadingState) other;
        return java.util.Objects.equals(info, that.info) && bytes == that.bytes;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states hash alike.
        return java.util.Objects.hash(info, bytes);
    }

    @Override
    public String toString() {
        return "Downloading(info=" + info + ", bytes=" + bytes + ")";
    }
}
