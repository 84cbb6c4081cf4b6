// Stand-in for Compose foundation's BoxWithConstraintsScope, renamed: the box's constraints, its largest size in dp.
package app.core;

public class BoxWithConstraintsScope {
    public final long constraints;
    public final float density;

    public BoxWithConstraintsScope(long constraints, float density) {
        this.constraints = constraints;
        this.density = density <= 0f ? 1f : density;
    }

    /** maxWidth in dp (the constraints' max width in pixels over the density). */
    public float getMaxWidth() {
        return PackedConstraints.maxWidth(constraints) / density;
    }

    /** maxHeight in dp. */
    public float getMaxHeight() {
        return PackedConstraints.maxHeight(constraints) / density;
    }

    public float getMinWidth() {
        return PackedConstraints.minWidth(constraints) / density;
    }

    public float getMinHeight() {
        return PackedConstraints.minHeight(constraints) / density;
    }
}
