// Stand-in for Compose UI's TextUnit helpers, renamed: a TextUnit is a long with its type in bits 32..39
// (0x1_0000_0000 Sp, 0x2_0000_0000 Em, 0 Unspecified) and its float value's bits in the low 32 bits.
package app.core;

public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    private TextUnits() {
    }

    /** The unit's float value. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** The unit's type bits. */
    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    /** A TextUnit of the given value and type (type may be a whole unit: only its type bits are used). */
    public static long pack(float value, long type) {
        return (type & 0xFF00000000L) | ((long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(value, SP);
    }

    /** TextUnit arithmetic needs a specified unit. */
    public static void requireSp(long unit) {
        if (typeOf(unit) == UNSPECIFIED) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static void checkArithmetic(long unit) {
        requireSp(unit);
    }
}
