package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change handler of the settings screen's text fields; kind selects it. Kind 4 is the API key field: the typed
 * text becomes the key, and the earlier "rejected" and "not stored" messages go away.
 */
public final class StateUpdater implements Function1 {
    public final ValueHolder5 value;
    public final ValueHolder5 firstFlag;
    public final ValueHolder5 secondFlag;
    public final int kind;

    public StateUpdater(ValueHolder5 value, ValueHolder5 firstFlag, ValueHolder5 secondFlag, int kind) {
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind != 4) {
            throw new IllegalStateException("StateUpdater kind " + kind);
        }
        ((MutableValue) value).setValue((String) text);
        ((MutableValue) firstFlag).setValue(false);
        ((MutableValue) secondFlag).setValue(false);
        return Unit.INSTANCE;
    }
}
