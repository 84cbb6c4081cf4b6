// Stand-in for Compose UI's PathNode under its other renamed name; it is a PathSegment.
package app.core;

public abstract class PathCommand extends PathSegment {
    protected PathCommand(boolean isCurve, boolean isQuad) {
        super(isCurve, isQuad);
    }

    protected PathCommand(boolean isCurve, int defaults) {
        super(isCurve, defaults);
    }
}
