package app.core;

import java.util.Objects;

/**
 * A screen area the app reads and translates: its key, its label, the region of the frame (in
 * fractions), whether it is urgent (read at a shorter interval), an optional note, whether it is
 * enabled and whether it is pinned. The int constructor and the copy helpers take Kotlin's
 * default-argument mask (bit n set: parameter n takes its default).
 */
public final class Preset {
    public final String key;
    public final String label;
    public final String name;
    public final BoundingBox region;
    public final boolean urgent;
    public final String note;
    public final boolean enabled;
    public final boolean pinned;

    public Preset(String key, String label, BoundingBox region, boolean urgent, String note, boolean enabled, boolean pinned) {
        this.key = key;
        this.label = label;
        this.name = label;
        this.region = region;
        this.urgent = urgent;
        this.note = note;
        this.enabled = enabled;
        this.pinned = pinned;
    }

    public Preset(String key, String label, BoundingBox region, boolean urgent, String note, boolean enabled, boolean pinned, int defaults) {
        this(key, label, region, (defaults & 8) == 0 && urgent, (defaults & 16) != 0 ? null : note,
                (defaults & 32) != 0 || enabled, (defaults & 64) == 0 && pinned);
    }

    /** Kotlin's copy over (label, region, urgent); the other fields are kept. */
    public static Preset copy(Preset preset, String label, BoundingBox region, boolean urgent, int defaults) {
        return new Preset(preset.key, (defaults & 2) != 0 ? preset.label : label, (defaults & 4) != 0 ? preset.region : region,
                (defaults & 8) != 0 ? preset.urgent : urgent, preset.note, preset.enabled, preset.pinned);
    }

    public static Preset copy$default(Preset preset, String label, BoundingBox region, boolean urgent, int defaults) {
        return copy(preset, label, region, urgent, defaults);
    }

    public static Preset copyWith$default(Preset preset, String label, BoundingBox region, boolean urgent, int defaults) {
        return copy(preset, label, region, urgent, defaults);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preset)) {
            return false;
        }
        Preset that = (Preset) other;
        return Objects.equals(key, that.key) && Objects.equals(label, that.label) && Objects.equals(region, that.region)
                && urgent == that.urgent && Objects.equals(note, that.note) && enabled == that.enabled && pinned == that.pinned;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, label, region, urgent, note, enabled, pinned);
    }

    @Override
    public String toString() {
        return "Area(key=" + key + ", label=" + label + ", region=" + region + ", urgent=" + urgent + ", enabled=" + enabled + ", pinned=" + pinned + ")";
    }
}
