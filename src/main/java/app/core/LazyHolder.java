package app.core;

public final class LazyHolder implements LazyProvider, kotlin.Lazy {
    public final MutableValue lazyValue;

    public LazyHolder(int i) {
        // State starts from a LazyInitializer over i and compares structurally.
        this.lazyValue = PsnScreenHelpers.createMutableState(new LazyInitializer(i), KeyStore2.STRUCTURAL_EQUALITY);
        this.lazy = null;
    }

    /** The lazy-value form (kotlin's lazy { } as the renamed code holds it): initializer runs once, under a lock. */
    private final kotlin.Lazy lazy;

    public LazyHolder(kotlin.jvm.functions.Function0 initializer) {
        this.lazyValue = null;
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
