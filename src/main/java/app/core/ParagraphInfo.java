/*
 * Records where one paragraph sits within a larger multi-paragraph text: its character range from
 * startIndex to endIndex, its line range, and its vertical top and bottom. Its methods convert
 * offsets between paragraph-local and whole-text positions, and the value methods compare, hash
 * and print all seven fields.
 */
package app.core;

import app.core.PsnScreenHelpers;
import app.core.TextRange2;
import app.core.Paragraph;

public final class ParagraphInfo {

    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex, final int startLineIndex, final int endLineIndex, final float top, final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The range is packed into a long, with the start in the high 32 bits and the end in the low
     * 32 bits. Both are shifted by startIndex, so with startIndex 10 the local range (2, 5)
     * becomes (12, 15). When b is set, the zero range passes through unshifted.
     */
    public final long toOffsetRange(final long n, final boolean b) {
        if (b) {
            final int zero_INDEX = TextRange2.ZERO_INDEX;
            final long zero_RANGE = TextRange2.ZERO_RANGE;
            if (TextRange2.equalRanges(n, zero_RANGE)) {
                return zero_RANGE;
            }
        }
        final int zero_INDEX2 = TextRange2.ZERO_INDEX;
        return PsnScreenHelpers.rangeOf((int)(n >> 32) + this.startIndex, (int)(n & 0xFFFFFFFFL) + this.startIndex);
    }

    /**
     * Clamps a whole-text offset into this paragraph's range, then subtracts startIndex. With
     * range 10 to 20, offset 25 gives 10, offset 5 gives 0 and offset 14 gives 4.
     */
    public final int toParagraphOffset(final int n) {
        return UiHelpers.coerceInInt(n, this.startIndex, this.endIndex) - this.startIndex;
    }

    /** toLocalIndex: the same clamp-and-shift as toParagraphOffset. */
    public final int toLocalIndex(final int n) {
        return toParagraphOffset(n);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphInfo)) {
            return false;
        }
        final ParagraphInfo paragraphInfo = (ParagraphInfo)o;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this.paragraph.equals(paragraphInfo.paragraph) && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order into the hash, using multiplier 31 and ending with
        // bottom.
        return Float.hashCode(this.bottom) + StringHelpers.mixFloat(this.top, StringHelpers.mixInt(this.endLineIndex, StringHelpers.mixInt(this.startLineIndex, StringHelpers.mixInt(this.endIndex, StringHelpers.mixInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return StringConcat.appendAndBuild(sb, this.bottom, ')');
    }
}
