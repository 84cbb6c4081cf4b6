// Stand-in for Compose UI's PathNode.Close, renamed: the command that closes the current contour.
package app.core;

public final class CloseOp extends PathSegment {
    public static final CloseOp INSTANCE = new CloseOp();

    private CloseOp() {
        super(false, false);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
