package app.core;

import java.util.Objects;

/** Where a caption's block stood on the screen: its kind and the box covering its lines. */
public final class Placement {
    public final SegmentType type;
    public final TextBox box;

    public Placement(SegmentType type, TextBox box) {
        this.type = type;
        this.box = box;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Placement && type == ((Placement) other).type && Objects.equals(box, ((Placement) other).box);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, box);
    }
}
