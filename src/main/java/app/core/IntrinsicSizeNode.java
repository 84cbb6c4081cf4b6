/*
 * Layout node that fixes height from a packed size and converts intrinsic widths. The mode field
 * picks toSp when 1 and roundToPx otherwise, and measureOffset and both intrinsic widths use the
 * same rule.
 */
package app.core;

public final class IntrinsicSizeNode extends IntrinsicLayoutNode {
    public int mode;
    public boolean matchParent;

    @Override // app.core.IntrinsicLayoutNode
    public final long measureOffset(MeasureScope measureScope, long j) {
        // Only the Y half of the packed value is used. A negative result is clamped to 0, so for
        // example -3 becomes 0.
        int height = this.mode == 1 ? measureScope.toSp(PackedOffset.intY(j)) : measureScope.roundToPx(PackedOffset.intY(j));
        if (height < 0) {
            height = 0;
        }
        if (height < 0) {
            AppUtils3.throwIllegalArgument("height(" + height + ") must be >= 0");
            throw null;
        }
        // Packs 0 and Integer.MAX_VALUE with the computed height passed twice, so width is left
        // open and height is fixed.
        return MiscUtils.packConstraints(0, Integer.MAX_VALUE, height, height);
    }

    @Override // app.core.IntrinsicLayoutNode
    public final boolean isReversed() {
        return this.matchParent;
    }

    @Override // app.core.IntrinsicLayoutNode
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, MeasureScope measureScope, int i) {
        return this.mode == 1 ? measureScope.toSp(i) : measureScope.roundToPx(i);
    }

    @Override // app.core.IntrinsicLayoutNode
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, MeasureScope measureScope, int i) {
        return this.mode == 1 ? measureScope.toSp(i) : measureScope.roundToPx(i);
    }
}
