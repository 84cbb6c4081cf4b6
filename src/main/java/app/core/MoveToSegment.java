/*
 * Path segment holding one point x, y, compared and hashed by its two coordinates.
 */
package app.core;

public final class MoveToSegment extends PathSegment {
    public final float x;
    public final float y;

    public MoveToSegment(float f, float f2) {
        super(false, 3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.x, moveToSegment.x) != 0) {
            return false;
        }
        return Float.compare(this.y, moveToSegment.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times x's hash plus y's hash, matching the field order used in equals.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        float f = this.x;
        float f2 = this.y;
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(f);
        sb.append(", y=");
        return StringConcat.appendAndBuild(sb, f2, ')');
    }
}
