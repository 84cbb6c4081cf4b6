// Stand-in (renamed) for the selection handle's popup anchors: a handle on the left of its position hangs from its
// top-right corner, one on the right from its top-left corner.
package app.core;

public final class HandlePositions {
    public static final HandleAlignment anchorRight = HandleAlignment.TopRight;
    public static final HandleAlignment anchorLeft = HandleAlignment.TopLeft;

    private HandlePositions() {
    }
}
