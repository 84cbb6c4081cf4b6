// Stand-in for Compose UI's TextDecoration, renamed: a mask of lines drawn with the text (linkDecoration = Underline).
package app.core;

public final class TextColors {
    /** TextDecoration.Underline: how links are drawn. */
    public static final TextColors linkDecoration = new TextColors(1);

    public final int mask;

    public TextColors(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextColors && ((TextColors) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return mask == 1 ? "TextDecoration.Underline" : "TextDecoration(" + mask + ")";
    }
}
