// Stand-in for Compose UI's IntRect, renamed (left, top, right, bottom in pixels; first/second = left/top,
// start/getLength = the vertical span). The one-long constructor keeps a packed value (a duration) as is.
package app.core;

public final class TimeSpan {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int first;
    public final int second;
    public final int start;
    public final long value;

    public TimeSpan(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.first = left;
        this.second = top;
        this.start = top;
        this.value = 0L;
    }

    public TimeSpan(long value) {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.first = 0;
        this.second = 0;
        this.start = 0;
        this.value = value;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /** The vertical extent (height). */
    public int extent() {
        return bottom - top;
    }

    /** The vertical length (height). */
    public int getLength() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimeSpan)) {
            return false;
        }
        TimeSpan o = (TimeSpan) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom && value == o.value;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom + Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
