// Stand-in for Compose UI's ScaleFactor value class, renamed: two floats packed as in PackedOffset (scaleX high,
// scaleY low); UNSPECIFIED is the packed NaN pair.
package app.core;

public final class ScaleFactor {
    public static final long UNSPECIFIED = (((long) Float.floatToRawIntBits(Float.NaN)) << 32)
            | (Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);
    /** Read by packing code only to load this class first (R8 kept the class-initialisation touch). */
    public static final int INIT = 0;

    private ScaleFactor() {
    }

    public static float scaleX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float scaleY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
