package app.core;

/**
 * One recent subtitle band seen by the OCR pass: its top and bottom (normalised) and the margin
 * (the average line height). start and extent name the same top and bottom for the band check.
 */
public final class Sample {
    public final double top;
    public final double bottom;
    public final double margin;
    public final double start;
    public final double extent;

    public Sample(double top, double bottom, double margin) {
        this.top = top;
        this.bottom = bottom;
        this.margin = margin;
        this.start = top;
        this.extent = bottom;
    }
}
