package app.core;

/**
 * Where the subtitle-background check samples a line's box: six rows, at the centres of six equal
 * slices of the box height (as the nine columns sit at the centres of nine slices of its width).
 */
public final class SampleRows {
    public static final double[] fractions = {0.5 / 6, 1.5 / 6, 2.5 / 6, 3.5 / 6, 4.5 / 6, 5.5 / 6};

    private SampleRows() {
    }
}
