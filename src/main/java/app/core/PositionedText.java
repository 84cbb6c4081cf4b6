/*
 * Pairs a recognised word with its TextBox as a value, so two instances are equal exactly when
 * both fields are.
 */
package app.core;

/** A recognised word and where it stands in the frame. */
public final class PositionedText {
    public final String text;
    public final TextBox box;

    public PositionedText(String text, TextBox box) {
        this.text = text;
        this.box = box;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets either field be null, and two null texts count as equal.
        return other instanceof PositionedText && java.util.Objects.equals(text, ((PositionedText) other).text)
                && java.util.Objects.equals(box, ((PositionedText) other).box);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, box);
    }
}
