/*
 * Holds a glyph region's four edges as an immutable value that compares and hashes by all four, so
 * equal boxes match as set members or map keys.
 */
package app.core;

/**
 * A connected glyph region found in a cropped frame, in crop pixels (left, top, right, bottom).
 */
public final class Region {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Region(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region)) {
            return false;
        }
        Region that = (Region) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with factor 31; for (1, 2, 3, 4) this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Region(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
