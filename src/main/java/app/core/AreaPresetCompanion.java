package app.core;

/**
 * The companion of {@link OverlayMode}: the preset whose area a saved region is (CUSTOM when none
 * matches).
 */
public final class AreaPresetCompanion {
    public static OverlayMode forRegion(BoundingBox region) {
        for (OverlayMode mode : OverlayMode.values()) {
            BoundingBox presetRegion = mode.region();
            if (presetRegion != null && region != null && Math.abs(presetRegion.top - region.top) < 0.001
                    && Math.abs(presetRegion.bottom - region.bottom) < 0.001
                    && Math.abs(presetRegion.left - region.left) < 0.001
                    && Math.abs(presetRegion.right - region.right) < 0.001) {
                return mode;
            }
        }
        return OverlayMode.CUSTOM;
    }
}
