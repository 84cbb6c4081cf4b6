/*
 * Holds four integer inset values, compares and hashes them by value, and converts to and from
 * platform Insets in left, top, right, bottom order.
 */
package app.core;

public final class Insets2 {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Argument order is left, top, right, bottom.
     */
    public Insets2(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets2)) {
            return false;
        }
        Insets2 insets2 = (Insets2) obj;
        return this.left == insets2.left && this.top == insets2.top && this.right == insets2.right && this.bottom == insets2.bottom;
    }

    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31. For (1, 2, 3, 4) this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        // The printed label reads InsetsValues, not the class name.
        StringBuilder m = new StringBuilder("InsetsValues(left=");
        m.append(this.left);
        m.append(", top=");
        m.append(this.top);
        m.append(", right=");
        m.append(this.right);
        m.append(", bottom=");
        return StringConcat.appendAndBuild(m, this.bottom, ')');
    }

    /** The same four values as platform Insets. */
    public final android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /** Insets.toCompatInsets: the four values of platform Insets. */
    public static Insets2 fromPlatformInsets(android.graphics.Insets insets) {
        return new Insets2(insets.left, insets.top, insets.right, insets.bottom);
    }
}
