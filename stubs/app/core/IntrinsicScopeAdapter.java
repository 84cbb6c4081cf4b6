// Stand-in for Compose UI's IntrinsicsMeasureScope under its other renamed name: the same scope as MeasureScopeImpl,
// also seen as a measure policy's receiver (LayoutMeasureScope) when a layout modifier answers an intrinsic query.
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class IntrinsicScopeAdapter extends MeasureScopeImpl implements LayoutMeasureScope {
    public IntrinsicScopeAdapter(Density density, LayoutDirection layoutDirection) {
        super(density, layoutDirection);
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult.Layout(width, height, alignmentLines, placementBlock, this);
    }

    @Override
    public int K(float dp) {
        return roundToPx(dp);
    }

    @Override
    public MeasureResult B(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public boolean v() {
        return false;
    }

    @Override
    public boolean isLookingAhead() {
        return v();
    }
}
