/*
 * A ScaleHolder whose mode changes only its default value: 0.0 for mode 0, 1.0 for any other mode.
 * Transforms, inverse transforms and node transforms hand this instance to ColorConstants in both
 * branches. START is a shared mode-0 instance.
 */
package app.core;

public final class ModeFunction implements ScaleHolder {
    public static final ModeFunction START = new ModeFunction(0);
    public final int mode;

    public ModeFunction(int i) {
        this.mode = i;
    }

    @Override
    public final ScopeContext transform(TvDevice tvDevice) {
        switch (this.mode) {
            case 0:
                return ColorConstants.transform(this, tvDevice);
            default:
                return ColorConstants.transform(this, tvDevice);
        }
    }

    @Override
    public final ScopeElement transformInverse(TvDevice tvDevice) {
        switch (this.mode) {
            case 0:
                return ColorConstants.transformInverse(this, tvDevice);
            default:
                return ColorConstants.transformInverse(this, tvDevice);
        }
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        switch (this.mode) {
            case 0:
                // Passes the accumulator first and this element second; the result is the
                // operation's return value unchanged.
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final float getDefaultValue() {
        // For example, START reports 0.0, while new ModeFunction(3) reports 1.0.
        switch (this.mode) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final ScopeContext transformNode(ScopeContext node) {
        switch (this.mode) {
            case 0:
                return ColorConstants.transformNode(this, node);
            default:
                return ColorConstants.transformNode(this, node);
        }
    }
}
