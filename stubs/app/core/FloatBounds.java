// Stand-in for Kotlin's ClosedFloatRange (a..b on floats, kotlin.ranges.ClosedFloatingPointRange<Float>), renamed:
// start and endInclusive, isEmpty, contains and the range's own comparison (lessThanOrEquals).
package app.core;

/**
 * Closed float interval as in Kotlin: a start above the end, or a NaN bound, makes it empty, and
 * all empty ranges are equal (3..1 equals 5..2).
 */
public final class FloatBounds {
    public final float start;
    public final float endInclusive;

    public FloatBounds(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    /** lessThanOrEquals(a, b) of the range's comparator: a <= b. */
    public static boolean lessThanOrEquals(Object a, Object b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    public float getStart() {
        return this.start;
    }

    public float getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatBounds)) {
            return false;
        }
        FloatBounds o = (FloatBounds) other;
        return (isEmpty() && o.isEmpty()) || (this.start == o.start && this.endInclusive == o.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
