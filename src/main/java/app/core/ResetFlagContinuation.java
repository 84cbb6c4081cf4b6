/*
 * Suspend block that marks the owner's reset as pending and fires the owner's notifier with null,
 * finishing in one step.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetFlagContinuation extends SuspendBlock implements Function2 {
    public final ResetOwner owner;

    public ResetFlagContinuation(ResetOwner owner, ContextEmitter continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call through create, bound to the given continuation (the
        // scope argument is not kept), and run at once with Unit.
        ResetFlagContinuation next = (ResetFlagContinuation) create((CoroutineScope) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new ResetFlagContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown, so the flag and the notification happen only on success.
        // resetPending is set before fire, so whatever reacts to fire already sees it true.
        UiHelpers.throwIfFailure(obj);
        ResetOwner state = this.owner;
        state.resetPending = true;
        state.notifier.fire(null);
        return Unit.INSTANCE;
    }
}
