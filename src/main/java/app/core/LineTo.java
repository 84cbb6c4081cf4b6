/*
 * Path command holding the end point of a straight segment, with value equality on its
 * coordinates.
 */
package app.core;

public final class LineTo extends PathCommand {
    public final float x;
    public final float y;

    public LineTo(float x2, float y2) {
        super(false, 3);
        this.x = x2;
        this.y = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo l2 = (LineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x, l2.x) != 0) {
            return false;
        }
        return Float.compare(this.y, l2.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the x hash times 31 plus the y hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("LineTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
