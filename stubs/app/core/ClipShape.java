// Stand-in (renamed) for a Compose Shape used to clip a graphics layer; its outline is a rounded rectangle.
package app.core;

public class ClipShape implements SessionFactory2 {
    public final float cornerDp;

    public ClipShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public Session openSession(long size, LayoutDirection layoutDirection, Callback2 density) {
        return new RoundedCornerShape(cornerDp, false).openSession(size, layoutDirection, density);
    }
}
