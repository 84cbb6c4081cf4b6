// Stand-in for Compose UI's TextRange (a packed long: start in the high 32 bits, end in the low 32), renamed:
// the accessors callers use on a packed range.
package app.core;

public final class TextRanges {
    private TextRanges() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** The smaller of start and end. */
    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    /** The larger of start and end. */
    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    /** True when start equals end (a cursor, no selected text). */
    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }
}
