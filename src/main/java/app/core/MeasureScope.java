package app.core;

import app.core.Placeable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    public int toPx(int f);

    public int toDp(int f);

    public int toSp(int f);

    /**
     * Callers read the returned placeable's a and b as its width and height.
     */
    public Placeable measure(long j);

    public int roundToPx(int f);

    public Object getParentData();

    /** roundToPx(dp) for a float dp: toPx gives the pixels of 1000 dp, so fractions of a dp count. */
    default int K(float dp) {
        return Math.round(dp * (toPx(1000) / 1000f));
    }

    /** layout(width, height, alignmentLines, placementBlock): the measure result that places the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult.Layout(width, height, alignmentLines, placementBlock, this);
    }

    /** isLookingAhead under its renamed name: this scope never measures a lookahead pass. */
    default boolean v() {
        return false;
    }

    /** isLookingAhead under its own name (v above). */
    default boolean isLookingAhead() {
        return v();
    }

    /** An intrinsic size: the measured size along one axis when the other is fixed (INFINITY: unbounded). */
    private int intrinsic(boolean width, int other) {
        int inf = PackedConstraints.INFINITY;
        long constraints = width
                ? PackedConstraints.create(0, inf, other == inf ? 0 : other, other)
                : PackedConstraints.create(other == inf ? 0 : other, other, 0, inf);
        Placeable placeable = measure(constraints);
        return width ? placeable.getWidth() : placeable.getHeight();
    }

    default int minIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    default int maxIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    default int minIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }

    default int maxIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }

    /** layout under its renamed name. */
    default MeasureResult B(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
