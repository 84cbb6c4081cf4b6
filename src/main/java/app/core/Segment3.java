/*
 * Immutable value holding a start index, an end index and a color string that may be null.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Segment3 {

    public final int start;

    public final int end;

    public final String color;

    public Segment3(final int start, final int endIndex, final String color) {
        this.start = start;
        end = endIndex;
        this.color = color;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Segment3)) {
            return false;
        }
        final Segment3 segment = (Segment3) object;
        if (start != segment.start) {
            return false;
        }
        if (end != segment.end) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so segments without a color still compare
        // equal.
        return Intrinsics.areEqual(color, segment.color);
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(start);
        int scaled = startHash * 31;
        int withEnd = StringHelpers.hashInt(end, scaled, 31);
        final String colorValue = color;
        int colorHash;
        // A null color contributes 0 to the hash, consistent with equals treating two null colors
        // as equal.
        if (colorValue == null) {
            colorHash = 0;
        } else {
            colorHash = colorValue.hashCode();
        }
        return withEnd + colorHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Segment(start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", color=");
        return CrossedStrings.finish(sb, color, ")");
    }

}
