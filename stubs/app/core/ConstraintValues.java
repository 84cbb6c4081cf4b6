// Stand-in for Compose UI's Constraints accessors (minWidth/maxWidth/...), renamed; hands on to PackedConstraints.
package app.core;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int minWidth(long constraints) {
        return PackedConstraints.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return PackedConstraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return PackedConstraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }
}
