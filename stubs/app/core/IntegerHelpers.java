// Stand-in for Compose UI's TextUnit packing (pack(unitType, value)) under another renamed name; hands on to TextUnits.
package app.core;

public final class IntegerHelpers {
    private IntegerHelpers() {
    }

    /** A TextUnit: the float's bits in the low 32 bits, the unit type (e.g. 4294967296L, sp) above. */
    public static long packFloatBits(float value, long unitType) {
        return TextUnits.pack(value, unitType);
    }
}
