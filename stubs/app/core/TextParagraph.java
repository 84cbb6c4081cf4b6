// Stand-in for Compose text's Android TextLayout of one paragraph, renamed. Text here is laid out in a fixed
// character cell on a single line per paragraph, so horizontal positions are offset times the cell width.
package app.core;

public final class TextParagraph {
    public final String text;
    public final float charWidth;

    public TextParagraph(String text, float charWidth) {
        this.text = text;
        this.charWidth = charWidth;
    }

    /** The x of the caret before offset in the paragraph's own direction (left to right here). */
    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return Math.max(0, Math.min(offset, text.length())) * charWidth;
    }

    /** The x of the caret in the opposite direction; the same for left-to-right text. */
    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return getPrimaryHorizontal(offset, upstream);
    }
}
