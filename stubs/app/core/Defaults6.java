// Stand-in for Compose vector defaults (VectorKt.DefaultTintBlendMode), renamed: BlendMode.SrcIn.
package app.core;

public final class Defaults6 {
    /** BlendMode.SrcIn. */
    public static final int blendMode = 5;
    /** PathFillType.NonZero, the fill type of a vector path by default. */
    public static final int defaultFillType = 0;

    private Defaults6() {
    }
}
