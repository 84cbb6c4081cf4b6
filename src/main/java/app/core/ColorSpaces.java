/*
 * Defines packed long identifiers for four color spaces and maps them to names. Each value holds a
 * component count in the high 32 bits and an index counted up from UNSPECIFIED in the low 32 bits.
 */
package app.core;

public abstract class ColorSpaces {
    public static final int UNSPECIFIED = 0;
    /**
     * For example rgbSpace is 3 << 32 | 0, which is 12884901888.
     */
    public static final long rgbSpace = ((3 & 4294967295L) << 32) | ((UNSPECIFIED + 0) & 4294967295L);
    public static final long threeComponentSpace1 = ((3 & 4294967295L) << 32) | ((UNSPECIFIED + 1) & 4294967295L);
    public static final long threeComponentSpace2 = ((3 & 4294967295L) << 32) | ((UNSPECIFIED + 2) & 4294967295L);
    public static final long fourComponentSpace = ((4 & 4294967295L) << 32) | ((UNSPECIFIED + 3) & 4294967295L);

    public static final boolean sameSpace(long x, long y) {
        return x == y;
    }

    public static String nameOf(long space) {
        // The match is exact long equality, so a value such as 3 << 32 | 5 matches none of the
        // four and yields "Unknown".
        return sameSpace(space, rgbSpace) ? "Rgb" : sameSpace(space, threeComponentSpace1) ? "" : sameSpace(space, threeComponentSpace2) ? "" : sameSpace(space, fourComponentSpace) ? "" : "Unknown";
    }
}
