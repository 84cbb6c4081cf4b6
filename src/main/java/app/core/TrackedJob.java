/*
 * Shape subclass that adds nothing and passes its ShapeParams straight to Shape.
 */
package app.core;

public final class TrackedJob extends Shape {
    public TrackedJob(ShapeParams shapeParams) {
        super(shapeParams);
    }
}
