package app.core;

import java.util.Map;

/**
 * A pack parsed from an imported file: its title (null when the file names none), the entries
 * (16-hex-digit key to subtitle text) and the counts of invalid lines, rejected entries and
 * duplicate keys met while reading.
 */
public final class PacksState {
    public final String title;
    public final Map entries;
    public final int invalidLines;
    public final int rejected;
    public final int duplicates;
    /** The names the import screen reads: usable entries and the invalid, duplicate and conflict (rejected) counts. */
    public final Map usable;
    public final int invalid;
    public final int duplicate;
    public final int conflict;

    public PacksState(String title, Map entries, int invalidLines, int rejected, int duplicates) {
        this.title = title;
        this.entries = entries;
        this.invalidLines = invalidLines;
        this.rejected = rejected;
        this.duplicates = duplicates;
        this.usable = entries;
        this.invalid = invalidLines;
        this.duplicate = duplicates;
        this.conflict = rejected;
    }

    @Override
    public String toString() {
        return "PacksState(title=" + title + ", entries=" + entries.size() + ", invalidLines=" + invalidLines
                + ", rejected=" + rejected + ", duplicates=" + duplicates + ")";
    }
}
