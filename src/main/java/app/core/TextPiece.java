package app.core;

/**
 * One piece of formatted dialogue text. Pieces flagged needsConversion hold words (they contain a
 * letter) and go through the text converter; the others are separators kept as they are.
 */
public final class TextPiece {
    public final String text;
    public final boolean needsConversion;
    /** The same flag under the name the translators read: the piece is sent for translation. */
    public final boolean translatable;

    public TextPiece(String text, boolean needsConversion) {
        this.text = text;
        this.needsConversion = needsConversion;
        this.translatable = needsConversion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPiece)) {
            return false;
        }
        TextPiece that = (TextPiece) other;
        return text.equals(that.text) && needsConversion == that.needsConversion;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Boolean.hashCode(needsConversion);
    }

    @Override
    public String toString() {
        return "TextPiece(text=" + text + ", needsConversion=" + needsConversion + ")";
    }
}
