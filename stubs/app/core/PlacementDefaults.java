// Stand-in for Compose UI placement defaults (renamed): the flags a plain place call uses.
package app.core;

public final class PlacementDefaults {
    public static final int defaultFlags = 0;

    private PlacementDefaults() {
    }
}
