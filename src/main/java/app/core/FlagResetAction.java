package app.core;

public final class FlagResetAction extends AbstractFunction implements Clock {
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
                return UnitValue.INSTANCE;
            default:    this.state.flag = false;
                return UnitValue.INSTANCE;
        }
    }
}
