package app.core;

/** How a tile card shows: plain, or marked as the active choice. */
public enum TileState {
    NORMAL,
    ACTIVE
}
