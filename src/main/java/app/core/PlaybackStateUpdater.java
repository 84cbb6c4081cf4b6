/*
 * Applies a new enabled flag to a ManagedSession as a coroutine step; invoke builds a fresh copy
 * through create and runs its body at once. The body cancels the session's current task when the
 * session goes from enabled to disabled, stores the flag, then notifies enabledChangedCallback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PlaybackStateUpdater extends SuspendLambda implements Function2 {
    public final ManagedSession session;
    public final boolean enabled;

    public PlaybackStateUpdater(ManagedSession managedSession, boolean enabled, ContextEmitter continuation) {
        super(2, continuation);
        this.session = managedSession;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackStateUpdater) create((CoroutineScope) scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new PlaybackStateUpdater(this.session, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ManagedSession managedSession = this.session;
        boolean wasActive = managedSession.enabled;
        boolean enabled = this.enabled;
        // Only the true-to-false transition cancels; enabling, or disabling an already disabled
        // session, leaves the task alone.
        if (!enabled && wasActive) {
            TransactionScope transactionScope = managedSession.task;
            if (transactionScope != null) {
                transactionScope.cancelOnBack();
            }
        }
        managedSession.enabled = enabled;
        // The callback fires on every run, even when the flag did not change.
        Function0 cancellable = managedSession.enabledChangedCallback;
        if (cancellable != null) {
            ((Function0) cancellable).invoke();
        }
        return Unit.INSTANCE;
    }
}
