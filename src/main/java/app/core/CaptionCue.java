package app.core;

import java.util.List;
import java.util.Objects;

/**
 * One caption to draw over the game: its text lines, where it stands (a TextBox in fractions of
 * the frame), the line height, the icons found inside it (a list per line, or null) and the
 * placement of the speaker's portrait it belongs to (or null).
 */
public final class CaptionCue {
    public final List lines;
    public final TextBox box;
    public final double lineHeight;
    public final List icons;
    public final Placement placement;
    /** The icons, read as the images the caption needs; null when it has none. */
    public final List imageRef;

    public CaptionCue(List lines, TextBox box, double lineHeight, List icons, Placement placement) {
        this.lines = lines;
        this.box = box;
        this.lineHeight = lineHeight;
        this.icons = icons;
        this.placement = placement;
        this.imageRef = icons;
    }

    /** Kotlin's default-argument form: bit 3 leaves icons null, bit 4 leaves placement null. */
    public CaptionCue(List lines, TextBox box, double lineHeight, List icons, Placement placement, int defaults) {
        this(lines, box, lineHeight, (defaults & 8) != 0 ? null : icons, (defaults & 16) != 0 ? null : placement);
    }

    /** Kotlin's copy with a defaults mask over (lines, box, lineHeight, icons, placement). */
    public static CaptionCue copy(CaptionCue cue, TextBox box, double lineHeight, List icons, int defaults) {
        return new CaptionCue(cue.lines, (defaults & 2) != 0 ? cue.box : box, (defaults & 4) != 0 ? cue.lineHeight : lineHeight,
                (defaults & 8) != 0 ? cue.icons : icons, cue.placement);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionCue)) {
            return false;
        }
        CaptionCue that = (CaptionCue) other;
        return Objects.equals(lines, that.lines) && Objects.equals(box, that.box) && Double.compare(lineHeight, that.lineHeight) == 0
                && Objects.equals(icons, that.icons) && Objects.equals(placement, that.placement);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lines, box, lineHeight, icons, placement);
    }

    @Override
    public String toString() {
        return "Caption(lines=" + lines + ", box=" + box + ", lineHeight=" + lineHeight + ", icons=" + icons + ", placement=" + placement + ")";
    }
}
