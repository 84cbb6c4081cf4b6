// Stand-in for Compose foundation's Arrangement.Vertical under its readable name; same thing as app.core.Vertical.
package app.core;

public interface VerticalArrangement extends Vertical {
    /** arrange(totalSize, density, sizes, outPositions); hands on to n unless overridden. */
    default void arrange(int totalSize, MeasureScope density, int[] sizes, int[] outPositions) {
        n(totalSize, density, sizes, outPositions);
    }

    @Override
    default void n(int totalSize, MeasureScope density, int[] sizes, int[] outPositions) {
        arrange(totalSize, density, sizes, outPositions);
    }

    @Override
    default float a() {
        return 0f;
    }
}
