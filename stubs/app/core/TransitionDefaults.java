// Stand-in for Compose animation's EnterExitTransitionKt defaults holder (its default specs), renamed.
package app.core;

public final class TransitionDefaults {
    public static final TransitionDefaults INSTANCE = new TransitionDefaults();

    private TransitionDefaults() {
    }
}
