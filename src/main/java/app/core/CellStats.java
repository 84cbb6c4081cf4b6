package app.core;

/** Count, sum and sum of squares of one cell's samples of one polarity. */
public final class CellStats {
    public final double count;
    public final double sum;
    public final double sumOfSquares;

    public CellStats(double count, double sum, double sumOfSquares) {
        this.count = count;
        this.sum = sum;
        this.sumOfSquares = sumOfSquares;
    }
}
