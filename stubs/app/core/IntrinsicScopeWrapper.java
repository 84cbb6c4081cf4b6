// Stand-in for Compose UI's graphics-layer scope handed to a layer block, renamed: it wraps the measure scope
// whose density and layout direction the block reads.
package app.core;

public final class IntrinsicScopeWrapper {
    public final IntrinsicMeasureScope scope;

    public IntrinsicScopeWrapper(IntrinsicMeasureScope scope) {
        this.scope = scope;
    }

    public float getDensity() {
        return scope.density;
    }

    public LayoutDirection getLayoutDirection() {
        return scope.layoutDirection;
    }
}
