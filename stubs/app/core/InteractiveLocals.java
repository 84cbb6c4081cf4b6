// Stand-in for Material3's LocalMinimumInteractiveComponentEnforcement (or its size), renamed.
package app.core;

public final class InteractiveLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(() -> Boolean.TRUE);

    private InteractiveLocals() {
    }
}
