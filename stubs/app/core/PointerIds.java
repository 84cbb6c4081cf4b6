// Stand-in for Compose UI's PointerId helpers, renamed: pointer ids are longs compared by value.
package app.core;

public final class PointerIds {
    private PointerIds() {
    }

    public static boolean sameId(long id, long other) {
        return id == other;
    }
}
