// Stand-in for Compose's IntOffset plus under a renamed helper name; PackedOffset does the packing.
package app.core;

public final class IntOffsetMath {
    private IntOffsetMath() {
    }

    /** IntOffset plus IntOffset (both packed x<<32 | y). */
    public static long add(long a, long b) {
        return PackedOffset.addInts(a, b);
    }
}
