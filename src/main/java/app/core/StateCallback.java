package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The TV target picker's callbacks (ScreenContent kind 1), picked by kind; each clears the "address invalid" flag:
 * 2 (brand list onSelect): the picked position in DeviceType.ENTRIES becomes the chosen brand;
 * 3 (address field onChange): the typed text becomes the TV address.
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
