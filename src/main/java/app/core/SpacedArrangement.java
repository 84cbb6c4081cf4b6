/*
 * Positions children along one axis with a fixed dp gap between them, then shifts them all by
 * whatever the alignment function returns for the leftover space. process converts the gap to
 * pixels, lays the children out from the start, or from the end when the spacing flag is set and
 * the direction is Rtl, and clamps each one so it stays inside totalSize. arrange, the vertical
 * form, always runs with Ltr after deriving a density from the measure scope. equals and hashCode
 * use the gap, the flag and the alignment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements Step, VerticalArrangement {
    public final Lambda alignment;
    public final float relative;
    public final float size;
    public final boolean spacing;

    public SpacedArrangement(float relative, boolean spacing, Function2 alignment) {
        this.relative = relative;
        this.spacing = spacing;
        this.alignment = (Lambda) alignment;
        this.size = relative;
    }

    @Override
    public float getOpacity() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement that = (SpacedArrangement) other;
        return Dp.compareFloats(this.relative, that.relative) && this.spacing == that.spacing && this.alignment.equals(that.alignment);
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() + HashUtils.combine(Float.hashCode(this.relative) * 31, 31, this.spacing);
    }

    @Override
    public void process(Callback2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int consumed = 0;
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.relative);
        // Reversal happens only when the flag is set and the direction is Rtl; otherwise children
        // go left to right even in Rtl.
        boolean reversed = this.spacing && layoutDirection == LayoutDirection.Rtl;
        TextLayoutTranslator start = Arrangement2.Start;
        if (!reversed) {
            int position = 0;
            for (int index = 0; index < sizes.length; index++) {
                // An offset is clamped so the child ends inside totalSize, and the gap after it
                // shrinks to whatever space remains: with total 100, sizes [20, 30] and a 10 px
                // gap, the offsets are 0 and 30 and position ends at 70.
                int offset = Math.min(position, totalSize - sizes[index]);
                outPositions[index] = offset;
                position = Math.min(spacePx, (totalSize - offset) - sizes[index]) + offset + sizes[index];
            }
            // The trailing gap is subtracted, so that example consumes 60 and leaves 40 for the
            // alignment.
            consumed = position - Math.min(spacePx, (totalSize - outPositions[sizes.length - 1]) - sizes[sizes.length - 1]);
        } else {
            int position = 0;
            for (int index = sizes.length - 1; -1 < index; index--) {
                int offset = Math.min(position, totalSize - sizes[index]);
                outPositions[index] = offset;
                position = Math.min(spacePx, (totalSize - offset) - sizes[index]) + offset + sizes[index];
            }
            consumed = position - Math.min(spacePx, (totalSize - outPositions[0]) - sizes[0]);
        }
        // When the children fill or overflow the space, no alignment shift is applied.
        if (consumed >= totalSize) {
            return;
        }
        int shift = ((Number) ((Function2) this.alignment).invoke(Integer.valueOf(totalSize - consumed), layoutDirection)).intValue();
        int count = outPositions.length;
        // The shift is applied to every entry of outPositions, not only to the first sizes.length
        // entries.
        for (int index = 0; index < count; index++) {
            outPositions[index] = outPositions[index] + shift;
        }
    }

    @Override
    public void arrange(int totalSize, MeasureScope measureScope, int[] sizes, int[] outPositions) {
        process(measureScope, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public String toString() {
        return (this.spacing ? "" : "Absolute") + "Arrangement#spacedAligned(" + ((Object) Dp.format(this.relative)) + ", " + this.alignment + ')';
    }
    /** The spacing between children, in dp (Arrangement.Vertical's spacing). */
    @Override
    public float a() {
        return this.relative;
    }

    /** The vertical form measures the gap with the measure scope's pixels per dp. */
    private void process(MeasureScope measureScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Converting 1000 units and dividing by 1000 gives the measure scope's pixels per unit for
        // the density used to round the gap.
        process((Callback2) Density.of(measureScope.toPx(1000) / 1000f, 1f), totalSize, sizes, layoutDirection, outPositions);
    }
}
