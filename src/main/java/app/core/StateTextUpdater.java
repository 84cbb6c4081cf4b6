/*
 * No-argument action that copies a text from its source object into a state holder unless skipNull
 * is set. Kind 0 reads the source as FirstTextSource, and any other kind reads it as
 * SecondTextSource.
 */
package app.core;

import kotlin.Unit;

public final class StateTextUpdater implements ClickAction2 {
    public final int kind;
    public final boolean skipNull;
    public final Object source;
    public final MutableValue state;

    public StateTextUpdater(boolean z, Object obj, MutableValue stateHolder2, int i) {
        this.kind = i;
        this.skipNull = z;
        this.source = obj;
        this.state = stateHolder2;
    }

    @Override // app.core.ClickAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With skipNull true nothing is written, and Unit is returned either way.
                if (!this.skipNull) {
                    this.state.setValue(((FirstTextSource) this.source).text);
                }
                return Unit.INSTANCE;
            default:
                if (!this.skipNull) {
                    this.state.setValue(((SecondTextSource) this.source).text);
                }
                return Unit.INSTANCE;
        }
    }
}
