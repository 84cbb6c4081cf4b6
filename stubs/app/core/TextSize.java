// Stand-in for Compose UI's TextUnit accessors (type and value of a packed TextUnit), renamed; hands on to TextUnits.
package app.core;

public final class TextSize {
    private TextSize() {
    }

    public static long getUnitType(long unit) {
        return TextUnits.typeOf(unit);
    }

    public static float getValue(long unit) {
        return TextUnits.value(unit);
    }
}
