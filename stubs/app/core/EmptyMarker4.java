package app.core;

// Stand-in for a merged set of marker objects told apart by a number; DispatcherHolder.pool (17)
// is the composer's "empty" slot sentinel that rememberedValue gives where nothing is stored yet.
public final class EmptyMarker4 {
    public final int kind;
    /** The view-model key of CreationExtras (ViewModelProvider's VIEW_MODEL_KEY); KEY is the same key. */
    public static final EmptyMarker4 VIEW_MODEL_KEY = new EmptyMarker4(30);
    public static final EmptyMarker4 KEY = VIEW_MODEL_KEY;
    /** Kotlin's UNINITIALIZED_VALUE: what a lazy holds before its initializer has run. */
    public static final EmptyMarker4 UNINITIALIZED = new EmptyMarker4(31);

    public EmptyMarker4(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 17 ? "Empty" : "EmptyMarker4(" + kind + ")";
    }
}
