// Stand-in for Compose UI's Alignment (renamed): where content of a size goes in a space, as a packed IntOffset.
package app.core;

public interface PositionAligner {
    long offsetAt(long size, long space, LayoutDirection layoutDirection);
}
