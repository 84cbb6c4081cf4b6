/*
 * Layout and draw node that sizes and paints a Painter. computeScaledSize turns the incoming
 * constraints into constraints derived from the painter's intrinsic size and contentScale; the
 * measure method and the four intrinsic-size methods all go through it. handle repeats the same
 * scaling against the draw area, offsets the canvas by the alignment result and draws the painter
 * with alpha and colorFilter. The mutable fields are read again on every measure and draw call.
 */
package app.core;

import app.core.Placeable;
import app.core.MeasurableScope;
import app.core.BoxAlignment;
import app.core.PackedConstraints;
import app.core.ColorFilterValue;
import app.core.Measurable;
import app.core.MeasuringNode;
import app.core.MeasureResult;
import app.core.LayoutMeasureScope;
import app.core.Payload;

public final class PainterModifier extends ModifierNode implements MeasuringNode, Listener {
    public Painter4 painter;
    public boolean sizeToIntrinsics;
    public BoxAlignment alignment;
    public KeyStore2 contentScale;
    public float alpha;
    public ColorFilterValue colorFilter;

    /**
     * True only when size is not UNSPECIFIED and its width is a finite number; a false result
     * makes callers fall back to another width.
     */
    public static boolean isWidthFinite(long size) {
        if (!SizeUtils.sameSize(size, SizeUtils.UNSPECIFIED)) {
            float width = SizeUtils.getWidth(size);
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isWidthFinite, applied to the height.
     */
    public static boolean isHeightFinite(long size) {
        if (!SizeUtils.sameSize(size, SizeUtils.UNSPECIFIED)) {
            float height = SizeUtils.getHeight(size);
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasIntrinsicSize() {
        // False when sizeToIntrinsics is off or the painter reports UNSPECIFIED; measuring then
        // follows the constraints alone.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != SizeUtils.UNSPECIFIED;
    }

    public final long computeScaledSize(long constraints) {
        boolean fixedHeight = false;
        // Despite the names, fixedWidth is true when both dimensions are bounded, and fixedHeight
        // is true when both are fixed.
        boolean fixedWidth = PackedConstraints.hasBoundedWidth(constraints) && PackedConstraints.hasBoundedHeight(constraints);
        if (PackedConstraints.hasFixedWidth(constraints) && PackedConstraints.hasFixedHeight(constraints)) {
            fixedHeight = true;
        }
        // Fixed constraints, or bounded ones without an intrinsic size, skip scaling and rebuild
        // the constraints from the max width and max height.
        if ((!hasIntrinsicSize() && fixedWidth) || fixedHeight) {
            return PackedConstraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each painter dimension that is not finite falls back to a constraint minimum, and the
        // result is coerced into the constraints.
        int coerceHeight = MiscUtils.coerceHeight(isHeightFinite(intrinsicSize) ? Math.round(SizeUtils.getHeight(intrinsicSize)) : PackedConstraints.minWidth(constraints), constraints);
        int coerceWidth = MiscUtils.coerceWidth(isWidthFinite(intrinsicSize) ? Math.round(SizeUtils.getWidth(intrinsicSize)) : PackedConstraints.minHeight(constraints), constraints);
        long pack = Sizes.pack(coerceHeight, coerceWidth);
        if (hasIntrinsicSize()) {
            long pack2 = Sizes.pack(isHeightFinite(this.painter.getIntrinsicSize()) ? SizeUtils.getHeight(this.painter.getIntrinsicSize()) : SizeUtils.getHeight(pack), isWidthFinite(this.painter.getIntrinsicSize()) ? SizeUtils.getWidth(this.painter.getIntrinsicSize()) : SizeUtils.getWidth(pack));
            // A zero dimension gives size 0 instead of calling contentScale.
            if (SizeUtils.getHeight(pack) == 0.0f || SizeUtils.getWidth(pack) == 0.0f) {
                pack = 0;
            } else {
                // Scales the painter's size by the factor contentScale returns for fitting it into
                // the coerced size.
                pack = LoginUtils.scaleSize(pack2, this.contentScale.apply(pack2, pack));
            }
        }
        // The scaled size is rounded and passed through the coerce helpers again before the
        // constraints are rebuilt.
        return PackedConstraints.copy(constraints, MiscUtils.coerceHeight(Math.round(SizeUtils.getHeight(pack)), constraints), 0, MiscUtils.coerceWidth(Math.round(SizeUtils.getWidth(pack)), constraints), 0, 10);
    }

    @Override
    public final MeasureResult a(LayoutMeasureScope scope, Measurable measurable, long constraints) {
        // Measures the child with the scaled constraints, reports its size and places it with
        // PlaceableLambda.
        Placeable placeable = measurable.b(computeScaledSize(constraints));
        int width = placeable.a;
        int height = placeable.b;
        PlaceableLambda placement = new PlaceableLambda(placeable, 7);
        return scope.B(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int b(MeasurableScope scope, Measurable measurable, int i) {
        // Without an intrinsic size, this and the other three intrinsic methods delegate to
        // measurable; otherwise each returns the larger of the delegated value and the scaled
        // bound for its dimension.
        if (!hasIntrinsicSize()) {
            return measurable.c(i);
        }
        return Math.max(PackedConstraints.minHeight(computeScaledSize(MiscUtils.createMaxConstraints(i, 0, 13))), measurable.c(i));
    }

    @Override
    public final void handle(Payload payload) {
        DrawingScope c = (DrawingScope) payload;
        long intrinsicSize = this.painter.getIntrinsicSize();
        long pack = Sizes.pack(isHeightFinite(intrinsicSize) ? SizeUtils.getHeight(intrinsicSize) : SizeUtils.getHeight(c.a.f()), isWidthFinite(intrinsicSize) ? SizeUtils.getWidth(intrinsicSize) : SizeUtils.getWidth(c.a.f()));
        // An empty draw area yields size 0, so the painter is drawn at zero size.
        if (SizeUtils.getHeight(c.a.f()) == 0.0f || SizeUtils.getWidth(c.a.f()) == 0.0f) {
            pack = 0;
        } else {
            pack = LoginUtils.scaleSize(pack, this.contentScale.apply(pack, c.a.f()));
        }
        // Alignment offset of the rounded scaled size within the rounded draw area, taking the
        // layout direction into account.
        long align = this.alignment.a(PackedOffset.packInts(Math.round(SizeUtils.getHeight(pack)), Math.round(SizeUtils.getWidth(pack))), PackedOffset.packInts(Math.round(SizeUtils.getHeight(c.a.f())), Math.round(SizeUtils.getWidth(c.a.f()))), c.getLayoutDirection());
        // The offset packs x in the high 32 bits and y in the low 32; for example, (5L << 32) | 3
        // gives dx = 5 and dy = 3.
        float dx = (int) (align >> 32);
        float dy = (int) (align & 4294967295L);
        ((ColorAdapter) c.a.drawContext.transform).translate(dx, dy);
        // The finally block undoes the translation even if draw throws, so later drawing starts
        // from the original transform.
        try {
            this.painter.draw(c, pack, this.alpha, this.colorFilter);
        } finally {
            ((ColorAdapter) c.a.drawContext.transform).translate(-dx, -dy);
        }
        c.a();
    }

    @Override
    public final int d(MeasurableScope scope, Measurable measurable, int i) {
        if (!hasIntrinsicSize()) {
            return measurable.W(i);
        }
        // Builds constraints from i in the other dimension and compares their scaled min width
        // against the delegated value.
        return Math.max(PackedConstraints.minWidth(computeScaledSize(MiscUtils.createMaxConstraints(0, i, 7))), measurable.W(i));
    }

    @Override
    public final int i(MeasurableScope scope, Measurable measurable, int i) {
        if (!hasIntrinsicSize()) {
            return measurable.S(i);
        }
        return Math.max(PackedConstraints.minWidth(computeScaledSize(MiscUtils.createMaxConstraints(0, i, 7))), measurable.S(i));
    }

    @Override
    public final int h(MeasurableScope scope, Measurable measurable, int i) {
        if (!hasIntrinsicSize()) {
            return measurable.Y(i);
        }
        return Math.max(PackedConstraints.minHeight(computeScaledSize(MiscUtils.createMaxConstraints(i, 0, 13))), measurable.Y(i));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
