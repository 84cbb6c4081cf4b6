// Stand-in for Compose UI's lookahead-capable placeable (renamed): a child that records whether its placement is shown.
package app.core;

public interface PlacementFlagHolder {
    void setPlacedFlag(boolean placed);
}
