// Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf), renamed: a snapshot state holding a long.
package app.core;

public final class LongState implements MutableValue, Duration {
    private final SnapshotMutableState state;

    public LongState(long value) {
        this.state = new SnapshotMutableState(value);
    }

    public long getLongValue() {
        return ((Number) state.getValue()).longValue();
    }

    public void setLongValue(long value) {
        state.setValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    /** As the time source the live tile reads: the value held (a ticker keeps it at the current time). */
    @Override
    public long nowMillis() {
        return getLongValue();
    }
}
