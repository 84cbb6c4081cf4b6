package app.core;

/** A value that composition reads and observes (Compose's State), set by the code that owns it. */
public interface ObservableValue extends ValueHolder5 {
    void setValue(Object value);

    /** A snapshot-backed holder. */
    final class Holder implements ObservableValue {
        private final MutableValue state;

        public Holder(Object initialValue) {
            this.state = new SnapshotMutableState(initialValue);
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }
    }
}
