package app.core;

/**
 * The auto-screen-text setting as found before its one-time reset; enabled tells whether it was on.
 */
public final class AutoScreenTextState {
    public final boolean enabled;

    public AutoScreenTextState(boolean enabled) {
        this.enabled = enabled;
    }
}
