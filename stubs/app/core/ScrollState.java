// Stand-in for Compose foundation's ScrollState: the scroll position of a scrollable column or row (pixels).
package app.core;

public class ScrollState {
    public final Dispatcher dispatcher = new Dispatcher();
    private int value;
    public int maxValue = Integer.MAX_VALUE;
    /** The position and the maximum as int states (Compose's value/maxValue MutableIntStates). */
    public final IntReading first = new IntReading(this::getValue);
    public final IntReading second = new IntReading(this::getMaxValue);

    /** A read-only int state over one of this scroll state's values. */
    public static final class IntReading {
        private final java.util.function.IntSupplier source;

        IntReading(java.util.function.IntSupplier source) {
            this.source = source;
        }

        public int value() {
            return source.getAsInt();
        }
    }

    public ScrollState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        UiComposer.recordRead(this);
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls by delta pixels within 0..maxValue; the amount consumed. */
    public float dispatchRawDelta(float delta) {
        int target = (int) Math.max(0, Math.min(maxValue, value + delta));
        float consumed = target - value;
        if (target != value) {
            value = target;
            UiComposer.recordWrite(this);
        }
        return consumed;
    }

    /** scrollTo (suspending in Compose; immediate here). */
    public Object scrollTo(int position, Object continuation) {
        dispatchRawDelta(position - value);
        return kotlin.Unit.INSTANCE;
    }
}
