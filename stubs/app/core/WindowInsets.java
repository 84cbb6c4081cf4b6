// Stand-in for Compose foundation's WindowInsets interface, renamed: the four inset sides in pixels.
package app.core;

public interface WindowInsets {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}
