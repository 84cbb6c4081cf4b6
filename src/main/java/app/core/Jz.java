/*
 * Packs the raw bits of two floats into one long, with the first float in the high half.
 */
package app.core;

public abstract class Jz {
    public static final long a;
    public static final int b = 0;

    static {
        a = a(Float.NaN, Float.NaN);
    }

    public static long a(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }
}
