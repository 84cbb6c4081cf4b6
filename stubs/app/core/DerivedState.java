// Stand-in for the Compose runtime's derived state (derivedStateOf), renamed: its value is the calculation's result,
// worked out on every read, so the states the calculation reads are recorded for the reader.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements ValueHolder5 {
    private final Function0 calculation;

    public DerivedState(Function0 calculation, Object policy) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
