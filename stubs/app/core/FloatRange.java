// Stand-in for Kotlin's ClosedFloatRange (start..endInclusive of floats, renamed), as sliders take their range.
package app.core;

/**
 * Closed float interval, as sliders take their range.
 */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    /** The value moved into the range. */
    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }

    @Override
    public boolean equals(Object o) {
        // Empty ranges with different ends stay unequal, unlike Kotlin's.
        return o instanceof FloatRange && ((FloatRange) o).start == start && ((FloatRange) o).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
