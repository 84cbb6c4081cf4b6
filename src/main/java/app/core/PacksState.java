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

    public PacksState(String title, Map entries, int invalidLines, int rejected, int duplicates) {
        this.title = title;
        this.entries = entries;
        this.invalidLines = invalidLines;
        this.rejected = rejected;
        this.duplicates = duplicates;
    }

    @Override
    public String toString() {
        return "PacksState(title=" + title + ", entries=" + entries.size() + ", invalidLines=" + invalidLines
                + ", rejected=" + rejected + ", duplicates=" + duplicates + ")";
    }
}
