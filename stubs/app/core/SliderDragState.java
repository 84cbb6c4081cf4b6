// Stand-in for Compose material's SliderState as its drag gestures use it, renamed: whether a drag runs, the thumb
// offset, the press offset, and the accumulator that takes each drag delta (dispatchRawDelta).
package app.core;

public final class SliderDragState {
    public boolean dragging;
    public final FloatState animatedValue = new FloatState(0f);
    public final FloatState rawOffset = new FloatState(0f);
    public final Accumulator accumulator = new Accumulator();

    /** Sums the drag deltas it is given. */
    public static final class Accumulator {
        public final FloatState total = new FloatState(0f);

        public void add(float delta) {
            total.setFloatValue(total.getFloatValue() + delta);
        }
    }
}
