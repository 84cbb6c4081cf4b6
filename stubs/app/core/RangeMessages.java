// Stand-in for Kotlin's range message builder, renamed: "fromIndex: a, toIndex: b, size: " ready for the size.
package app.core;

public final class RangeMessages {
    private RangeMessages() {
    }

    public static StringBuilder rangeBuilder(String fromLabel, int fromIndex, int toIndex, String toLabel, String sizeLabel) {
        return new StringBuilder().append(fromLabel).append(fromIndex).append(toLabel).append(toIndex).append(sizeLabel);
    }
}
