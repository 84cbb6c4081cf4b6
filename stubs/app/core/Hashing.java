// Stand-in for Guava's Hashing (com.google.common.collect.Hashing), renamed: smear spreads a hashCode's bits so that
// the low bits an open-addressing table masks with are well mixed (Murmur3's constants).
package app.core;

public final class Hashing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private Hashing() {
    }

    public static int smear(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
