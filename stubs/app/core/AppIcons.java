// Stand-in for Compose material's Icons (Icons.Default and the icon vectors the app uses), renamed. An icon is
// its name: the stand-in draws no pixels.
package app.core;

public final class AppIcons {
    public static final IconHolder DEFAULT = IconHolder.INSTANCE;

    private AppIcons() {
    }

    /** The TV icon of the pairing banner. */
    public static String banner() {
        return "Tv";
    }
}
