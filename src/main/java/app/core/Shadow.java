/*
 * Immutable value holding a shadow's color, offset and blur radius, with color and offset each
 * packed in a long. Equality and hashing go through color and offset helpers plus the raw blur
 * float, and toString renders all three fields.
 */
package app.core;

public final class Shadow {
    public static final Shadow DEFAULT;
    public final float blurRadius;
    public final long color;
    public final long offset;

    static {
        // Mask 7 sets bits 1 and 4, so DEFAULT gets the fixed color, offset 0 and blur radius 0,
        // and the 0L color passed in is ignored.
        DEFAULT = new Shadow(0L, 0.0f, 7);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /**
     * Mask bit 1 replaces color with a fixed ARGB constant and bit 4 forces the blur radius to 0;
     * the offset is always 0 on this path.
     */
    public Shadow(long color, float blurRadius, int mask) {
        this((mask & 1) != 0 ? ColorUtils.colorFromArgb(4278190080L) : color, 0, (mask & 4) != 0 ? 0.0f : blurRadius);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        return ColorDefaults.colorEquals(this.color, shadow.color) && OffsetUtils.offsetEquals(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Float.hashCode(this.blurRadius) + HashUtils.hashWithLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        StringHelpers.appendColor(this.color, ", offset=", sb);
        sb.append((Object) OffsetUtils.offsetToString(this.offset));
        sb.append(", blurRadius=");
        return SharedHelpers.appendFloatAndClose(sb, this.blurRadius, ')');
    }
}
