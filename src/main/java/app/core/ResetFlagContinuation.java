package app.core;

public final class ResetFlagContinuation extends SuspendBlock implements BinaryFunction {
    public final ResetOwner owner;

    public ResetFlagContinuation(ResetOwner owner, ContextEmitter continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagContinuation next = (ResetFlagContinuation) create((ScopeHandle) obj, (ContextEmitter) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new ResetFlagContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers.throwIfFailure(obj);
        ResetOwner state = this.owner;
        state.resetPending = true;
        state.notifier.fire(null);
        return UnitValue.INSTANCE;
    }
}
