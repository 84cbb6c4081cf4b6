// Stand-in for Compose UI's MeasureScope (the receiver of a measure policy's measure): density conversions, the
// layout direction, whether this is a lookahead pass, and layout(width, height, alignmentLines, placementBlock).
// The first commit's own "MeasureScope" is the Measurable, hence this name. NodeCoordinator hands measure policies a
// proxy of this interface; the short names (K, B, v) are the ones the renamed callers call.
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutMeasureScope {
    LayoutDirection getLayoutDirection();

    float getDensity();

    /** Dp (as a float) to whole pixels. */
    int roundToPx(float dp);

    /** Sizes the layout and keeps the block that places its children (called with a PlacementScope). */
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    default boolean isLookingAhead() {
        return false;
    }

    /** roundToPx under its renamed name. */
    default int K(float dp) {
        return roundToPx(dp);
    }

    /** layout under its renamed name. */
    default MeasureResult B(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** isLookingAhead under its renamed name. */
    default boolean v() {
        return isLookingAhead();
    }
}
