package app.core;

public final class LazyHolder implements LazyProvider {
    public final StateHolder lazyValue;

    public LazyHolder(int i) {
        // State starts from a LazyInitializer over i and compares structurally.
        this.lazyValue = PsnScreenHelpers.createMutableState(new LazyInitializer(i), KeyStore2.STRUCTURAL_EQUALITY);
    }
}
