/*
 * A text range packed into one long, with the start in the high 32 bits and the end in the low 32
 * bits, plus static helpers that read those halves. A range may be reversed, with start above end,
 * so the min and max offsets put the halves in order. Equality and hashing use only the packed
 * long.
 */
package app.core;

public final class TextRange2 {
    public static final int ZERO_INDEX;
    public static final long ZERO_RANGE;
    public final long packedRange;
    /** The same packed range under the name TextFieldValue's builders read. */
    public final long packedValue;

    public TextRange2(long j) {
        this.packedRange = j;
        this.packedValue = j;
    }

    /** TextRange.equals-impl0: whether two packed ranges are the same. */
    public static final boolean isSameRange(long j, long j2) {
        return j == j2;
    }

    /** The same comparison under the name the selection observers use. */
    public static final boolean rangesEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean equalRanges(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed means start equals end; a packed (5, 5) is collapsed and has length 0.
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    /**
     * For start 7 and end 3, max is 7, min is 3 and the length is 4 whichever way the range
     * points.
     */
    public static final int getLength(long j) {
        return maxOffset(j) - minOffset(j);
    }

    public static final int maxOffset(long j) {
        int i = (int) (j >> 32);
        // Masking with 4294967295L keeps the low 32 bits as the end, and the int cast turns them
        // back into a signed offset.
        int i2 = (int) (j & 4294967295L);
        return i > i2 ? i : i2;
    }

    public static final int minOffset(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        return i <= i2 ? i : i2;
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    /**
     * Prints start and then end in the order stored, so a reversed range shows as TextRange(7, 3).
     */
    public static String format(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return StringConcat.appendAndBuild(sb, (int) (j & 4294967295L), ')');
    }

    /** The range as "TextRange(start, end)" (the text TranslatorWrapper's edit-error message shows). */
    public static String toDisplayString(long j) {
        return format(j);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange2) && this.packedRange == ((TextRange2) obj).packedRange;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return format(this.packedRange);
    }

    static {
        ZERO_INDEX = 0;
        // ZERO_RANGE is start 0 and end 0 packed by PsnScreenHelpers.rangeOf.
        ZERO_RANGE = PsnScreenHelpers.rangeOf(0, 0);
    }
}
