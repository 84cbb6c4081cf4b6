// Stand-in for Compose UI's IntrinsicsMeasureScope: the density and layout direction an intrinsic query measures with.
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class MeasureScopeImpl implements MeasureScope {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public MeasureScopeImpl(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public float getDensity() {
        return density.getDensity();
    }

    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public int toPx(int dp) {
        return Math.round(dp * getDensity());
    }

    @Override
    public int toDp(int px) {
        return Math.round(px / getDensity());
    }

    @Override
    public int toSp(int dp) {
        return Math.round(dp / getFontScale());
    }

    @Override
    public int roundToPx(int dp) {
        return toPx(dp);
    }

    /** An intrinsics scope measures nothing itself: an empty placeable. */
    @Override
    public Placeable measure(long constraints) {
        return new Placeable(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints));
    }

    @Override
    public Object getParentData() {
        return null;
    }

    /** layout(width, height, alignmentLines, placementBlock): the result of an intrinsic query. */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult.Layout(width, height, alignmentLines, placementBlock, this);
    }
}
