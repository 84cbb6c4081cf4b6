/*
 * No-argument action chosen by kind. Kind 0 reads an offset, kind 3 sets a mutable value to true,
 * and every other kind clears the flag on a FlagState.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FlagResetAction extends Lambda implements Clock {
    public final int kind;
    public final FlagState state;

    public FlagResetAction(FlagState flagState, int i) {
        super(0);
        this.kind = i;
        this.state = flagState;
        this.target = null;
    }

    /** The state the kind-3 action (area profile delete: ask to confirm) sets to true. */
    public final MutableValue target;

    /**
     * This constructor leaves state null, so it fits only kind 3, the single branch that reads
     * target instead of state.
     */
    public FlagResetAction(MutableValue target, int i) {
        super(0);
        this.kind = i;
        this.state = null;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new Offset is built from the current packed value, so the caller gets a value
                // and not the stored object.
                return new Offset(((Offset) this.state.offset.getValue()).packedValue);
            case 1:
                this.state.flag = false;
                return Unit.INSTANCE;
            case 3:
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:    this.state.flag = false;
                return Unit.INSTANCE;
        }
    }
}
