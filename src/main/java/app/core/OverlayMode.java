package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The screen-area preset ("areaPreset"): the bottom or the top part of the frame, the full frame,
 * or a custom area set with the sliders. region() gives a preset's area; CUSTOM has none.
 */
public enum OverlayMode {
    BOTTOM(new BoundingBox(0.6, 1.0, 0.0, 1.0)),
    TOP(new BoundingBox(0.0, 0.4, 0.0, 1.0)),
    FULL(new BoundingBox(0.0, 1.0, 0.0, 1.0)),
    CUSTOM(null);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Kotlin's companion object of the enum. */
    public static final AreaPresetCompanion Companion = new AreaPresetCompanion();

    private final BoundingBox region;

    OverlayMode(BoundingBox region) {
        this.region = region;
    }

    /** The preset's area of the frame, or null for CUSTOM. */
    public BoundingBox region() {
        return region;
    }
}
