// Stand-in for Compose material's Icons.Filled (Icons.Default) object, renamed.
package app.core;

public final class IconHolder {
    public static final IconHolder INSTANCE = new IconHolder();

    private IconHolder() {
    }
}
