// Stand-in for Compose foundation's Arrangement.Vertical: the spacing between children and their main-axis positions.
package app.core;

public interface Vertical {
    /** The spacing between children, in dp. */
    float a();

    /** arrange(totalSize, density, sizes, outPositions). */
    void n(int totalSize, MeasureScope density, int[] sizes, int[] outPositions);
}
