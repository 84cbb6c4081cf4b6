// Stand-in for Compose UI's Alignment companion (Alignment.TopStart, Start, CenterVertically ...) under its real
// name; the alignments themselves are those of Alignments.
package app.core;

public interface Alignment extends Alignments {
    Vertical top = TOP;
    /** TopStart under the name box callers use. */
    Bias TOP_LEFT = TOP_START;
    /** TopCenter under the name box callers use. */
    Bias TOP_CENTER = topCenter;

    /** A horizontal alignment's offset of a size in a space (Alignment.Horizontal.align). */
    int align(int size, int space, LayoutDirection layoutDirection);
}
