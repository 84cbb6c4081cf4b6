// Stand-in for Compose UI's DialogProperties, renamed: how a dialog window behaves (back press and outside clicks
// dismiss it, platform default width). The stand-in host shows dialogs inline, so these are only kept.
package app.core;

public final class ShapeType {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public ShapeType() {
        this(true, true, true);
    }

    public ShapeType(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}
