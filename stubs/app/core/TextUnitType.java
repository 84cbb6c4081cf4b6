// Stand-in for Compose UI's TextUnitType value class helpers, renamed: the unit-type bits of a TextUnit
// (0x1_0000_0000 Sp, 0x2_0000_0000 Em) compared as values.
package app.core;

public final class TextUnitType {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;

    private TextUnitType() {
    }

    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
