// Stand-in for Compose foundation's Arrangement (spacedBy, Center) under another renamed name; hands on to Arrangement2.
package app.core;

public final class LayoutSpacing {
    public static final Arrangement2 center = Arrangement2.Center;

    private LayoutSpacing() {
    }

    public static Arrangement2 spacedBy(float space) {
        return Arrangement2.spacedBy(space);
    }
}
