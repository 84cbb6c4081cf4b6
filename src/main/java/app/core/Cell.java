package app.core;

/**
 * One cell of the screen-text detector's 32 x 18 grid: the bit mask of its bright samples (9
 * longs = 576 bits), when it last changed, and a locked mask that keeps a dismissed region's cells
 * from being found again until the picture there changes.
 */
public final class Cell {
    public final long[] mask = new long[9];
    /** The same array as mask, under the name the region code uses. */
    public final long[] samples = mask;
    public boolean hasMask;
    public long lastChange;
    public long[] lockedMask;
}
