package app.core;

public abstract class LayoutDefaults {
    public static final DynamicLocal DEFAULT;
    /** No alignment lines (kotlin's emptyMap()), what a layout without baselines reports. */
    public static final java.util.Map ALIGNMENT_LINES = kotlin.collections.MapsKt.emptyMap();

    static {
        DefaultLambdas factory = DefaultLambdas.INSTANCE;
        Helpers structuralPolicy = Helpers.STRUCTURAL_EQUALITY;
        // Built once when the class loads and shared through DEFAULT.
        DEFAULT = new DynamicLocal(structuralPolicy, factory);
    }

    /** The default content alignment of a layout: top start. */
    public static final Alignments ALIGNMENT = Alignments.TOP_START;
}
