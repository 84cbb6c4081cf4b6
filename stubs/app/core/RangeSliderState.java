// Stand-in for Material3's RangeSliderState, renamed: the two ends of a range slider's selection.
package app.core;

/** The selected range [activeRangeStart, activeRangeEnd] of a range slider within its value range. */
public final class RangeSliderState {
    public float activeRangeStart;
    public float activeRangeEnd;
    public final int steps;
    public final float rangeStart;
    public final float rangeEnd;

    public RangeSliderState(float activeRangeStart, float activeRangeEnd, int steps, float rangeStart, float rangeEnd) {
        this.activeRangeStart = activeRangeStart;
        this.activeRangeEnd = activeRangeEnd;
        this.steps = steps;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public float getActiveRangeStart() {
        return activeRangeStart;
    }

    public float getActiveRangeEnd() {
        return activeRangeEnd;
    }
}
