// Stand-in for Material 3's default (light) color scheme values holder, renamed: the app's Palette.
package app.core;

public final class DefaultColors {
    public static final Palette INSTANCE = Palette.INSTANCE;

    private DefaultColors() {
    }

    /** The holder's instance form (Defaults2 keeps one); the values are Palette's. */
    public DefaultColors(int kind) {
    }
}
