/*
 * Translation event that carries one region's id, text, box and lines. Two events are equal only
 * when all four fields match.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * The text of one screen region (id), with its box and lines; an empty text removes the region.
 */
public final class TextRemoval extends TranslationEvent {
    public final String id;
    public final String text;
    public final TextBox box;
    public final List lines;

    public TextRemoval(String id, String text, TextBox box, List lines) {
        this.id = id;
        this.text = text;
        this.box = box;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRemoval)) {
            return false;
        }
        TextRemoval that = (TextRemoval) other;
        // id and text are compared by calling equals on this object's fields, so both must be
        // non-null. box and lines go through Objects.equals, so either may be null.
        return id.equals(that.id) && text.equals(that.text) && Objects.equals(box, that.box) && Objects.equals(lines, that.lines);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, box, lines);
    }

    @Override
    public String toString() {
        // The text form names the event "Region", not TextRemoval.
        return "Region(id=" + id + ", text=" + text + ", box=" + box + ", lines=" + lines + ")";
    }
}
