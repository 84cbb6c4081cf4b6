package app.core;

import java.util.Objects;

// Stand-in for the Compose runtime's snapshot mutable state (mutableStateOf), renamed.
// Reads are recorded by the composition that is composing; a write of a different value schedules
// every composition that read it to recompose on the main looper.
public final class SnapshotMutableState implements MutableValue {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    public SnapshotMutableState(Object value, Object policy) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        UiComposer.recordWrite(this);
    }

    public Object component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
