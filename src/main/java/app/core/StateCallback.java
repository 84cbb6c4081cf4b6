package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The address pickers' callbacks, picked by kind; each clears the "address invalid" flag:
 * 2 (TV target picker's brand list onSelect, ScreenContent kind 1): the picked position in DeviceType.ENTRIES becomes the chosen brand;
 * 3 (TV target picker's address field onChange): the typed text becomes the TV address;
 * 4 (console pairing's address field onChange, PairScreenContent): the typed text becomes the console address.
 */
public final class StateCallback implements Function1 {
    public final MutableValue state;
    public final MutableValue invalidState;
    public final int kind;

    public StateCallback(MutableValue state, MutableValue invalidState, int kind) {
        this.state = state;
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 2) {
            this.state.setValue(DeviceType.ENTRIES.get(((Number) value).intValue()));
        } else {
            this.state.setValue((String) value);
        }
        this.invalidState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
