// Stand-in for Google datatransport's PriorityMapping, renamed: Priority <-> its stored int (DEFAULT 0, VERY_LOW 1,
// HIGHEST 2).
package app.core;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }

    public static Priority fromValue(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
