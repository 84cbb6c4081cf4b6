// Stand-in for Compose UI's two-dimensional Alignment interface, renamed; Alignments.Bias is the one kind.
package app.core;

public interface BoxAlignment extends Alignments {
    /** The offset packed as PackedOffset.packInts(x, y) of a size in a space (both packed the same way). */
    long align(long size, long space, LayoutDirection layoutDirection);

    /** align under its short name. */
    default long a(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
