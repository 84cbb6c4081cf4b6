/*
 * Computes a point for a selection handle from a start offset, a target offset and a line index
 * read on each call. It takes the word boundary around startIndex and pulls both ends onto that
 * line. It then returns whichever end is not the target, or, when neither is, picks one by handle
 * side and crossing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class IndexRangeResolver extends Lambda implements Clock {
    public final SelectionInfo segments;
    public final int startIndex;
    public final int targetIndex;
    public final Object valueProvider;
    public final SelectionLayout policy;

    public IndexRangeResolver(SelectionInfo selectionInfo, int i, int i2, SelectionLayout selectionLayout, ValueHolder valueHolder) {
        super(0);
        this.segments = selectionInfo;
        this.startIndex = i;
        this.targetIndex = i2;
        this.policy = selectionLayout;
        this.valueProvider = valueHolder;
    }

    @Override // app.core.Clock
    public final Object invoke() {
        boolean z;
        boolean z2;
        // The current line index comes from the provider each time, so the result follows its
        // latest value.
        int intValue = ((Number) ((ValueHolder) this.valueProvider).getValue()).intValue();
        SelectionLayout selectionLayout = this.policy;
        boolean startHandle = selectionLayout.isStartHandle();
        boolean z3 = true;
        if (selectionLayout.crossStatus() != 1) {
            z3 = false;
        }
        AnchorContext anchorContext = this.segments.text;
        // packed range: start in the high 32 bits, end in the low 32 bits
        long m = anchorContext.wordBoundary(this.startIndex);
        int i = (int) (m >> 32);
        if (anchorContext.lineForOffset(i) == intValue) {
            z = true;
        } else {
            z = false;
        }
        int i2 = anchorContext.paragraphs.lineCount;
        // A word start on another line moves to the start of the current line, or of the last line
        // when the index is past the line count.
        if (!z) {
            if (intValue >= i2) {
                i = anchorContext.lineStart(i2 - 1);
            } else {
                i = anchorContext.lineStart(intValue);
            }
        }
        int i3 = (int) (m & 4294967295L);
        if (anchorContext.lineForOffset(i3) == intValue) {
            z2 = true;
        } else {
            z2 = false;
        }
        // The word end is clamped the same way, using the line's end offset.
        if (!z2) {
            if (intValue >= i2) {
                i3 = anchorContext.lineEnd(i2 - 1, false);
            } else {
                i3 = anchorContext.lineEnd(intValue, false);
            }
        }
        int i4 = this.targetIndex;
        // When one end equals the target, the other end is returned, e.g. a word spanning 5 to 9
        // with target 5 gives the point for 9.
        if (i == i4) {
            return this.segments.toPoint(i3);
        }
        if (i3 == i4) {
            return this.segments.toPoint(i);
        }
        // When startHandle differs from the crossed status, the start is chosen if startIndex is
        // at or before the end; otherwise the start is chosen only if startIndex lies before it.
        if (startHandle ^ z3 ? this.startIndex <= i3 : this.startIndex < i) {
            i3 = i;
        }
        return this.segments.toPoint(i3);
    }
}
