// Stand-in for Compose UI's PositionCalculator, renamed: maps packed offsets between screen and local coordinates
// (the owner view's position on screen).
package app.core;

public interface PositionMapper {
    long toLocal(long screenPosition);

    default long toScreen(long localPosition) {
        return localPosition;
    }
}
