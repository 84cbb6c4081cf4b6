// Stand-in for Material3's ShapeDefaults (extra small .. extra large rounded corners), renamed; sizes from ShapeTokens.
package app.core;

public final class AppShapes {
    public static final CornerShape extraSmall = new RoundedCornerShape(4f, false);
    public static final CornerShape small = new RoundedCornerShape(8f, false);
    public static final CornerShape medium = new RoundedCornerShape(12f, false);
    public static final CornerShape large = new RoundedCornerShape(16f, false);
    public static final CornerShape extraLarge = new RoundedCornerShape(28f, false);

    private AppShapes() {
    }
}
