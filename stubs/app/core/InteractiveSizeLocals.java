// Stand-in for Compose material3's InteractiveComponentSize locals, renamed: minimumSize is
// LocalMinimumInteractiveComponentSize (a Dp, 48 dp by default; the smallest touch target a control is given).
package app.core;

public final class InteractiveSizeLocals {
    public static final ProvidableLocal minimumSize = new ProvidableLocal(() -> new Dp(48f));

    private InteractiveSizeLocals() {
    }
}
