// Stand-in for Material 3's ElevationTokens, renamed: the six elevation levels in dp.
package app.core;

public final class ElevationLevels {
    public static final float LEVEL0 = 0.0f;
    public static final float LEVEL1 = 1.0f;
    public static final float LEVEL2 = 3.0f;
    public static final float LEVEL3 = 6.0f;
    public static final float LEVEL4 = 8.0f;
    public static final float LEVEL5 = 12.0f;

    private ElevationLevels() {
    }
}
