package app.core;

// Stand-in for a merged set of marker objects told apart by a number; DispatcherHolder.pool (17)
// is the composer's "empty" slot sentinel that rememberedValue gives where nothing is stored yet.
public final class EmptyMarker4 {
    public final int kind;

    public EmptyMarker4(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 17 ? "Empty" : "EmptyMarker4(" + kind + ")";
    }
}
