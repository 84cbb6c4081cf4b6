package app.core;

import java.util.Objects;

/**
 * A game the session reads for: picked by the user, linked from the console or found from the
 * pack's pools. key is the pool or title key (null when there is none), name the title shown;
 * title is the same text under the name the session code reads.
 */
public final class Snapshot2 {
    public static final SnapshotFactory Companion = new SnapshotFactory();
    /** What a game title may look like once normalized: some letter or digit, at most 120 characters. */
    public static final Regex TITLE_PATTERN = new Regex("(?s)(?=.*[\\p{L}\\p{N}]).{1,120}");

    public final String key;
    public final String name;
    public final String title;
    /** The key and the name under the names the line sync reads (titleId and game of a queued line). */
    public final String label;
    public final String detail;

    public Snapshot2(String key, String name) {
        this.key = key;
        this.name = name;
        this.title = name;
        this.label = key;
        this.detail = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot2)) {
            return false;
        }
        Snapshot2 snapshot = (Snapshot2) other;
        return Objects.equals(key, snapshot.key) && Objects.equals(name, snapshot.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Snapshot2(key=" + key + ", name=" + name + ")";
    }
}
