// Stand-in for Material3's ElevationTokens as MenuDefaults reads them, renamed: defaultValue is Level2 (3 dp), the
// menu container's shadow elevation.
package app.core;

public final class SpacingDefaults {
    public static final float defaultValue = 3f;

    private SpacingDefaults() {
    }
}
