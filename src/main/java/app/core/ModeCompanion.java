package app.core;

/**
 * The companion of {@link Mode}: finds a translation style by its id or its name, ignoring case.
 */
public final class ModeCompanion {
    public Mode fromId(String value) {
        for (Mode mode : Mode.values()) {
            if (mode.id.equalsIgnoreCase(value) || mode.name().equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return Mode.DEFAULT;
    }

    /** True for null or text of only whitespace (an unknown game title). */
    public boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
