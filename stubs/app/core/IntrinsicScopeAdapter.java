// Stand-in for Compose UI's IntrinsicsMeasureScope under its other renamed name: the same scope as MeasureScopeImpl.
package app.core;

public final class IntrinsicScopeAdapter extends MeasureScopeImpl {
    public IntrinsicScopeAdapter(Density density, LayoutDirection layoutDirection) {
        super(density, layoutDirection);
    }
}
