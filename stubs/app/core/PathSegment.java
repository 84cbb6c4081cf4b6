// Stand-in for Compose UI's PathNode (vector path command), renamed: whether it is a curve or a quad.
package app.core;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** Kotlin default form: bit 1 leaves isCurve false, bit 2 leaves isQuad false. */
    protected PathSegment(boolean isCurve, int defaults) {
        this((defaults & 1) == 0 && isCurve, false);
    }
}
