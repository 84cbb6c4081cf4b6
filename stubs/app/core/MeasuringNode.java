// Stand-in for Compose UI's LayoutModifierNode, renamed: a modifier node that measures its child. The stand-in
// host measures nodes by their measure policy only; nodes measure under their own names (measure), or under the
// short names below (a: measure, b/h: the height intrinsics, d/i: the width intrinsics), whose defaults hand on to
// the child unchanged.
package app.core;

public interface MeasuringNode {
    /** measure: the child measured with the constraints, sized as the child and placed at the origin. */
    default MeasureResult a(LayoutMeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.b(constraints);
        return scope.B(placeable.a, placeable.b, MapsKt.emptyMap(), new PlaceableLambda(placeable, 0));
    }

    default int b(MeasurableScope scope, Measurable measurable, int width) {
        return measurable.c(width);
    }

    default int h(MeasurableScope scope, Measurable measurable, int width) {
        return measurable.Y(width);
    }

    default int d(MeasurableScope scope, Measurable measurable, int height) {
        return measurable.W(height);
    }

    default int i(MeasurableScope scope, Measurable measurable, int height) {
        return measurable.S(height);
    }
}
