// Stand-in for Compose UI's geometry Rect, renamed: a rectangle of float edges (left, top, right, bottom).
package app.core;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);
    /** ZERO under the name the text-field scroller starts from. */
    public static final FloatRect EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** left and top under the names the text-field code reads. */
    public final float a;
    public final float b;
    /** top and bottom under the names the cursor-anchor code reads (the vertical extent of the visible area). */
    public final float start;
    public final float end;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.start = top;
        this.end = bottom;
    }

    /**
     * copy$default: mask bits 1 left, 2 top, 4 right, 8 bottom mark edges kept from rect; the edges not kept take
     * the given values in that order (a caret's copy(left = .., right = ..) passes mask 10).
     */
    public static FloatRect copy(FloatRect rect, float first, float second, float third, int mask) {
        float[] given = {first, second, third};
        float[] edges = {rect.left, rect.top, rect.right, rect.bottom};
        int next = 0;
        for (int i = 0; i < 4 && next < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                edges[i] = given[next++];
            }
        }
        return new FloatRect(edges[0], edges[1], edges[2], edges[3]);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The overlap of this rect and other (Rect.intersect); an empty overlap has right < left or bottom < top. */
    public FloatRect intersect(FloatRect other) {
        return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
                Math.min(bottom, other.bottom));
    }

    /** The bounds of a coordinator's layout node in the root: its measured size at the origin (the stand-in keeps no offsets). */
    public static FloatRect boundsInRoot(Element element) {
        long size = element.size;
        return new FloatRect(0f, 0f, PackedOffset.intX(size), PackedOffset.intY(size));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{left, top, right, bottom});
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /** isEmpty: no area (left >= right or top >= bottom). */
    public boolean isCollapsed() {
        return left >= right || top >= bottom;
    }
}
