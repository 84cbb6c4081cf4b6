// Stand-in for Compose material3's MenuPosition.Vertical (a dropdown menu's vertical placement), renamed.
package app.core;

public interface PositionProvider {
    /** The menu's top in window pixels for the anchor's bounds, the window's packed size and the menu's height. */
    int calculatePosition(TimeSpan anchorBounds, long windowSize, int menuHeight);
}
