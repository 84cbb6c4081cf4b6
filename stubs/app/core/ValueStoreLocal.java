// Stand-in for the Compose runtime's LocalSaveableStateRegistry, renamed: the composition local of the
// saveable-state registry (none by default).
package app.core;

public final class ValueStoreLocal {
    public static final ProvidableLocal instance = new ProvidableLocal(() -> null);

    private ValueStoreLocal() {
    }
}
