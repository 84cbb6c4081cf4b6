// Stand-in for Compose UI's Alignment.Vertical interface, renamed; Alignments.Vertical is the one kind.
package app.core;

public interface VerticalAlignment extends Alignments {
}
