package app.core;

/**
 * Per-cell statistics of one frame for the screen-text detector (TextRegionDetector.buildFeatures):
 * 576 cells, each the summary of 24 x 24 samples of the luma plane.
 */
public final class GridFeatures {
    public final long[] masks;
    public final int[] brightCounts;
    public final int[] darkCounts;
    public final float[] stdDevs;
    public final long[] darkSums;
    public final long[] darkSquareSums;
    public final long[] brightSums;
    public final long[] brightSquareSums;
    public final float[] means;

    public GridFeatures(long[] masks, int[] brightCounts, int[] darkCounts, float[] stdDevs, long[] darkSums, long[] darkSquareSums, long[] brightSums, long[] brightSquareSums, float[] means) {
        this.masks = masks;
        this.brightCounts = brightCounts;
        this.darkCounts = darkCounts;
        this.stdDevs = stdDevs;
        this.darkSums = darkSums;
        this.darkSquareSums = darkSquareSums;
        this.brightSums = brightSums;
        this.brightSquareSums = brightSquareSums;
        this.means = means;
    }
}
