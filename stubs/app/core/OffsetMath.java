// Stand-in for Compose's IntOffset plus under another renamed helper name; PackedOffset does the packing.
package app.core;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** IntOffset plus IntOffset (both packed x<<32 | y). */
    public static long plus(long a, long b) {
        return PackedOffset.addInts(a, b);
    }
}
