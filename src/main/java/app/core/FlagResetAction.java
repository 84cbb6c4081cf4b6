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
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OffsetValue(((OffsetValue) this.state.offset.getValue()).packedValue);
            case 1:
                this.state.flag = false;
                return Unit.INSTANCE;
            default:    this.state.flag = false;
                return Unit.INSTANCE;
        }
    }
}
