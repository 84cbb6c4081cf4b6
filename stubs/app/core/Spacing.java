// Stand-in for the app theme's spacing tokens (dp) under the name some screens read them by.
package app.core;

public final class Spacing {
    public static final float small = 8f;
    public static final float medium = 12f;

    private Spacing() {
    }
}
