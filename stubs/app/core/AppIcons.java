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

    private static StyleKey rotate;
    private static StyleKey remove;

    /** Icons.Filled.ScreenRotation: the phone subtitle screen's rotate button. */
    public static StyleKey rotateIcon() {
        if (rotate == null) {
            rotate = named("Filled.ScreenRotation");
        }
        return rotate;
    }

    /** Icons.Filled.Delete: the phone subtitle screen's "remove screen text" button. */
    public static StyleKey removeIcon() {
        if (remove == null) {
            remove = named("Filled.Delete");
        }
        return remove;
    }

    private static StyleKey info;

    /** Icons.Outlined.Info: the leading icon of the packs screen's "next" tile (ScreenComposables2 kind 17). */
    public static StyleKey infoIcon() {
        if (info == null) {
            info = named("Outlined.Info");
        }
        return info;
    }

    private static StyleKey refresh;

    /** Icons.Filled.Refresh: the OBS tile's "new link" text button. */
    public static StyleKey refreshIcon() {
        if (refresh == null) {
            refresh = named("Filled.Refresh");
        }
        return refresh;
    }

    /** A 24 x 24 icon vector known by its name (no path data: nothing is drawn). */
    private static StyleKey named(String name) {
        VectorGroup root = new VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, java.util.Collections.emptyList(),
                java.util.Collections.emptyList());
        return new StyleKey(name, 24f, 24f, 24f, 24f, root, ColorDefaults.defaultTint, 5, false);
    }
}
