/*
 * Collector that writes every emitted value into one MutableValue and returns Unit without
 * suspending. Both variants behave the same way, and the continuation argument is not used.
 */
package app.core;

import kotlin.Unit;

public final class StateSetter implements AbortOwner {
    public final int variant;
    public final MutableValue state;

    public StateSetter(MutableValue mutableValue2, int i) {
        this.variant = i;
        this.state = mutableValue2;
    }

    @Override // app.core.AbortOwner
    public final Object emit(Object obj, ContextEmitter contextEmitter) {
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
