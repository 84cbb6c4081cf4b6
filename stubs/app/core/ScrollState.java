// Stand-in for Compose foundation's ScrollState: the scroll position of a scrollable column or row (pixels).
package app.core;

public class ScrollState {
    public final Dispatcher dispatcher = new Dispatcher();
    private int value;
    public int maxValue = Integer.MAX_VALUE;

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
