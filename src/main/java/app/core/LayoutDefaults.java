package app.core;

public abstract class LayoutDefaults {
    public static final DynamicLocal DEFAULT;

    static {
        DefaultLambdas factory = DefaultLambdas.INSTANCE;
        Helpers structuralPolicy = Helpers.STRUCTURAL_EQUALITY;
        // Built once when the class loads and shared through DEFAULT.
        DEFAULT = new DynamicLocal(structuralPolicy, factory);
    }
}
