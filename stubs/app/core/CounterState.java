// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf), renamed: an int snapshot state whose reads
// are recorded and whose writes recompose the readers, as SnapshotMutableState does.
package app.core;

public final class CounterState implements MutableValue {
    private final SnapshotMutableState state;

    public CounterState(int value) {
        this.state = new SnapshotMutableState(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    /** The WebChromeClient's progress callback writes the page's load progress here. */
    public void onProgress(int progress) {
        setIntValue(progress);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + state + ")";
    }

    /** The int value (State<Int>.value read from Java). */
    public int value() {
        return getIntValue();
    }

    /** The count boxed (MutableIntState.getValue under its R8 name). */
    public Integer h() {
        return Integer.valueOf(getIntValue());
    }
}
