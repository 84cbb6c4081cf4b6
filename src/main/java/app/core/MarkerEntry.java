package app.core;

/**
 * One parsed startup marker: the app version that wrote it and how many starts in a row have not
 * yet been confirmed as successful ("version:count" in files/startup-marker.txt).
 */
public final class MarkerEntry {
    public final int version;
    public final int count;

    public MarkerEntry(int version, int count) {
        this.version = version;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerEntry)) {
            return false;
        }
        MarkerEntry entry = (MarkerEntry) other;
        return this.version == entry.version && this.count == entry.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.version) * 31 + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "MarkerEntry(version=" + this.version + ", count=" + this.count + ")";
    }
}
