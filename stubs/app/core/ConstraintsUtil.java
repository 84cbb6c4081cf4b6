// Stand-in for Compose UI's Constraints getters as a column reads them (main axis vertical); hands on to PackedConstraints.
package app.core;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    /** minHeight: the column's main-axis minimum. */
    public static int i(long c) {
        return PackedConstraints.minHeight(c);
    }

    /** minWidth: the column's cross-axis minimum. */
    public static int j(long c) {
        return PackedConstraints.minWidth(c);
    }

    /** maxHeight: the column's main-axis maximum. */
    public static int g(long c) {
        return PackedConstraints.maxHeight(c);
    }

    /** maxWidth: the column's cross-axis maximum. */
    public static int h(long c) {
        return PackedConstraints.maxWidth(c);
    }
}
