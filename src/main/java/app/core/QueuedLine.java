/*
 * Immutable record of one caption line, compared by value. equals, hashCode and toString each use
 * the same five fields, so a copy with the same text, key, stamp, title id and game counts as the
 * same line.
 */
package app.core;

/**
 * One caption line waiting in LineSyncQueue: its text, dedupe key, first-seen stamp and the
 * optional title id and game name it was seen in.
 */
public final class QueuedLine {
    public final String text;
    public final String key;
    public final String firstSeen;
    public final String titleId;
    public final String game;

    public QueuedLine(String text, String key, String firstSeen, String titleId, String game) {
        this.text = text;
        this.key = key;
        this.firstSeen = firstSeen;
        this.titleId = titleId;
        this.game = game;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedLine)) {
            return false;
        }
        QueuedLine line = (QueuedLine) other;
        // Objects.equals lets null match null, so two lines without a title id or game still
        // compare equal when the other fields match.
        return java.util.Objects.equals(text, line.text) && java.util.Objects.equals(key, line.key)
            && java.util.Objects.equals(firstSeen, line.firstSeen) && java.util.Objects.equals(titleId, line.titleId)
            && java.util.Objects.equals(game, line.game);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal lines always get equal hash codes.
        return java.util.Objects.hash(text, key, firstSeen, titleId, game);
    }

    @Override
    public String toString() {
        return "QueuedLine(text=" + text + ", key=" + key + ", firstSeen=" + firstSeen + ", titleId=" + titleId
            + ", game=" + game + ")";
    }
}
