// Stand-in for Compose UI's Constraints, renamed: min/max width and height packed into one long the way Compose
// packs them (two focus bits, then the four bounds in widths that depend on the focus).
package app.core;

public final class PackedConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] MIN_HEIGHT_OFFSETS = {20, 15, 18, 17};
    private static final int[] WIDTH_MASK = {0x3FFFF, 0x1FFF, 0xFFFF, 0x7FFF};
    private static final int[] HEIGHT_MASK = {0x1FFF, 0x3FFFF, 0x7FFF, 0xFFFF};

    private PackedConstraints() {
    }

    private static int bitsFor(int size) {
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /**
     * Unlike Compose's Constraints factory, which throws when a minimum is negative or above its
     * maximum, nothing checks the bounds here, and a negative minimum is sign-extended by the long
     * shift, setting every bit above its field.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bitsFor(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight);
        }
        int focus;
        switch (widthBits) {
            case 13:
                focus = 1;
                break;
            case 15:
                focus = 3;
                break;
            case 16:
                focus = 2;
                break;
            default:
                focus = 0;
                break;
        }
        long maxWidthValue = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxHeightValue = maxHeight == INFINITY ? 0 : maxHeight + 1;
        int minHeightOffset = MIN_HEIGHT_OFFSETS[focus];
        return focus | ((long) minWidth << 2) | (maxWidthValue << 33) | ((long) minHeight << minHeightOffset)
                | (maxHeightValue << (minHeightOffset + 31));
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return (int) (c >> 2) & WIDTH_MASK[(int) (c & 3)];
    }

    public static int maxWidth(long c) {
        int w = (int) (c >> 33) & WIDTH_MASK[(int) (c & 3)];
        return w == 0 ? INFINITY : w - 1;
    }

    public static int minHeight(long c) {
        int focus = (int) (c & 3);
        return (int) (c >> MIN_HEIGHT_OFFSETS[focus]) & HEIGHT_MASK[focus];
    }

    public static int maxHeight(long c) {
        int focus = (int) (c & 3);
        int h = (int) (c >> (MIN_HEIGHT_OFFSETS[focus] + 31)) & HEIGHT_MASK[focus];
        return h == 0 ? INFINITY : h - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return maxWidth(c) == minWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return maxHeight(c) == minHeight(c);
    }

    /** The same constraints with the minimums dropped to zero. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** Constraints.copy with Kotlin's defaults mask: a set bit (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps c's value. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
