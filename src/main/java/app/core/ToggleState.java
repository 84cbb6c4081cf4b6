package app.core;

public final class ToggleState {
    public boolean enabled;
    public boolean selected;

    /** As a scroll axis range (ScrollAxisRange): position and largest position, read when asked. */
    public kotlin.jvm.functions.Function0 value;
    public kotlin.jvm.functions.Function0 maxValue;
    public boolean reverseScrolling;
    /** The position reader under the name another caller uses (same as value). */
    public kotlin.jvm.functions.Function0 source;

    public ToggleState() {
    }

    public ToggleState(kotlin.jvm.functions.Function0 value, kotlin.jvm.functions.Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.source = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
