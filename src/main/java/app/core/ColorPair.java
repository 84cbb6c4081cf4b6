/*
 * Value object for one read line's foreground and background colors plus the style used to read
 * them. Equality and hashing cover all three fields and allow nulls, so equal readings compare and
 * hash alike.
 */
package app.core;

import java.util.Objects;

/** The colors of a read text line, as "#rrggbb" strings, and the style they were read with. */
public final class ColorPair {
    public final String foreground;
    public final String background;
    public final Object style;

    public ColorPair(String foreground, String background, Object style) {
        this.foreground = foreground;
        this.background = background;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPair)) {
            return false;
        }
        ColorPair that = (ColorPair) other;
        // Objects.equals treats two null colors or two null styles as equal.
        return Objects.equals(foreground, that.foreground) && Objects.equals(background, that.background) && Objects.equals(style, that.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(foreground, background, style);
    }

    @Override
    public String toString() {
        return "ColorPair(foreground=" + foreground + ", background=" + background + ", style=" + style + ")";
    }
}
