// Stand-in for Compose UI's LayoutCoordinates (renamed) as far as callers go: a local position (packed offset)
// given in window coordinates.
package app.core;

public interface Coordinates {
    long toWindow(long localPosition);
}
