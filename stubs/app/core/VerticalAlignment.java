// Stand-in for Compose UI's Alignment.Vertical interface, renamed; Alignments.Vertical is the one kind.
package app.core;

public interface VerticalAlignment extends Alignments {
    /** The offset of content of the given size in the given space. */
    int align(int size, int space);
}
