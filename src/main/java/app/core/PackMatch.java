package app.core;

import java.util.Objects;

/**
 * A translation found in a downloaded text pack (or the user's corrections): the text to show
 * and the id of the pack it came from (null for a correction).
 */
public final class PackMatch {
    public final String text;
    public final String id;
    public final String packId;

    public PackMatch(String text, String id) {
        this.text = text;
        this.id = id;
        this.packId = id;
    }

    public PackMatch(String text) {
        this(text, null);
    }

    /** Kotlin's copy with a defaults mask: bit 0 keeps the text, bit 1 keeps the id. */
    public static PackMatch copy(PackMatch match, String text, String id, int defaults) {
        return new PackMatch((defaults & 1) != 0 ? match.text : text, (defaults & 2) != 0 ? match.id : id);
    }

    public static PackMatch copy$default(PackMatch match, String text, String id, int defaults) {
        return copy(match, text, id, defaults);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackMatch)) {
            return false;
        }
        PackMatch that = (PackMatch) other;
        return Objects.equals(text, that.text) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, id);
    }

    @Override
    public String toString() {
        return "PackMatch(text=" + text + ", id=" + id + ")";
    }
}
