// Stand-in for Compose animation's VisibilityThresholds, renamed: the visibility threshold of each animated type
// (by its converter's name), the smallest change an animation of that type still shows.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityThresholds {
    public static final Map<String, Object> thresholds = new HashMap<>();

    static {
        thresholds.put("Int", 1);
        thresholds.put("Dp", 0.1f);
        thresholds.put("Size", PackedOffset.packFloats(0.5f, 0.5f));
        thresholds.put("Offset", PackedOffset.packFloats(0.5f, 0.5f));
        thresholds.put("Float", 0.01f);
    }

    private VisibilityThresholds() {
    }
}
