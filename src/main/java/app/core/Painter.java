/*
 * Static helpers that place a Measurable at an integer offset packed into a long, with x in the
 * high 32 bits and y in the low 32. Each placement helper first copies the painter's visible flag
 * onto the measurable, then adds the measurable's apparentOffset and calls placeAt. Variants
 * differ in right-to-left mirroring and in the block passed as placeAt's last argument. Subclasses
 * supply layout direction and width.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class Painter {
    public boolean visible;

    /**
     * Sets the placed flag from visible, and only when the measurable is a PlacementFlagHolder.
     */
    public static final void applyAlpha(Painter painter, Measurable measurable) {
        // getClass here is a null check: a null painter throws before any placement.
        painter.getClass();
        if (measurable instanceof PlacementFlagHolder) {
            ((PlacementFlagHolder) measurable).setPlacedFlag(painter.visible);
        }
    }

    public static void drawAtOffset(Painter painter, Measurable measurable, int x, int y) {
        painter.getClass();
        long packIntPair = ComposeHelpers.packIntPair(x, y);
        applyAlpha(painter, measurable);
        measurable.placeAt(IntOffsetMath.add(packIntPair, measurable.apparentOffset), 0.0f, null);
    }

    public static void drawAtPackedOffset(Painter painter, Measurable measurable, long j) {
        painter.getClass();
        applyAlpha(painter, measurable);
        measurable.placeAt(IntOffsetMath.add(j, measurable.apparentOffset), 0.0f, null);
    }

    public static void drawAtOffsetRtl(Painter painter, Measurable measurable, int i, int i2) {
        long packIntPair = ComposeHelpers.packIntPair(i, i2);
        // Mirrors only when the direction is not Ltr and the width is nonzero. x becomes width
        // minus child width minus x, so width 300, child 100 and x 20 give 180; y is kept.
        if (painter.getLayoutDirection() != LayoutDirection.Ltr && painter.getWidth() != 0) {
            long packIntPair2 = ComposeHelpers.packIntPair((painter.getWidth() - measurable.width) - ((int) (packIntPair >> 32)), (int) (packIntPair & 4294967295L));
            applyAlpha(painter, measurable);
            measurable.placeAt(IntOffsetMath.add(packIntPair2, measurable.apparentOffset), 0.0f, null);
            return;
        }
        applyAlpha(painter, measurable);
        measurable.placeAt(IntOffsetMath.add(packIntPair, measurable.apparentOffset), 0.0f, null);
    }

    public static void drawAtOffsetRtlAnchored(Painter painter, Measurable measurable, int i, int i2) {
        int i3 = PlacementDefaults.defaultFlags;
        // Same as drawAtOffsetRtl, except placeAt receives the shared default layer block instead
        // of null.
        ColorSpec colorSpec = ColorSpec.defaultLayerBlock;
        long packIntPair = ComposeHelpers.packIntPair(i, i2);
        if (painter.getLayoutDirection() != LayoutDirection.Ltr && painter.getWidth() != 0) {
            long packIntPair2 = ComposeHelpers.packIntPair((painter.getWidth() - measurable.width) - ((int) (packIntPair >> 32)), (int) (packIntPair & 4294967295L));
            applyAlpha(painter, measurable);
            measurable.placeAt(IntOffsetMath.add(packIntPair2, measurable.apparentOffset), 0.0f, colorSpec);
            return;
        }
        applyAlpha(painter, measurable);
        measurable.placeAt(IntOffsetMath.add(packIntPair, measurable.apparentOffset), 0.0f, colorSpec);
    }

    /**
     * When bit 8 of i is set, overlay is replaced with the shared default layer block; otherwise
     * the caller's overlay is used, even if null.
     */
    public static void drawAtOffsetWithPaint(Painter painter, Measurable measurable, int x, int y, Function1 overlay, int i) {
        if ((i & 8) != 0) {
            int i2 = PlacementDefaults.defaultFlags;
            overlay = ColorSpec.defaultLayerBlock;
        }
        painter.getClass();
        long packIntPair = ComposeHelpers.packIntPair(x, y);
        applyAlpha(painter, measurable);
        measurable.placeAt(IntOffsetMath.add(packIntPair, measurable.apparentOffset), 0.0f, overlay);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    /** PlacementScope.place(placeable, position): placed at the packed offset, not mirrored for right-to-left. */
    public static void place(Painter painter, Measurable measurable, long position) {
        drawAtPackedOffset(painter, measurable, position);
    }
}
