// Stand-in for Compose foundation's selection BoundaryFunction, renamed: (selectable info, offset) -> the packed
// text range (start in the high 32 bits, end in the low 32 bits) a handle snaps to.
package app.core;

public interface BoundaryFinder {
    long findBoundary(Object selectionInfo, int offset);
}
