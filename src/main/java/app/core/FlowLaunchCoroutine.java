/*
 * A two-argument suspend lambda that, when run in a coroutine scope, launches two children over
 * the same flow and handler: one from FlowObserveBlock, then one from FlowEmitBlock. invoke builds
 * a fresh instance through create, which stores the scope argument, and then runs invokeSuspend on
 * it. Both launches use StartMode.UNDISPATCHED, and invokeSuspend returns the second launch's
 * result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final FlowSource flow;
    public final SelectionCallbacks handler;

    public FlowLaunchCoroutine(FlowSource flow, SelectionCallbacks handler, ContextEmitter continuation) {
        super(2, continuation);
        this.flow = flow;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // A new instance is made per call, so this object's own scope field is never read here.
        return ((FlowLaunchCoroutine) create((CoroutineScope) scopeArg, (ContextEmitter) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scopeArg, ContextEmitter continuation) {
        FlowLaunchCoroutine flowLaunchCoroutine = new FlowLaunchCoroutine(this.flow, this.handler, continuation);
        flowLaunchCoroutine.scope = scopeArg;
        return flowLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before anything is launched.
        UiHelpers.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StartMode startMode = StartMode.UNDISPATCHED;
        Coroutines.launch(coroutineScope, null, startMode, new FlowObserveBlock(this.flow, this.handler, null), 1);
        return Coroutines.launch(coroutineScope, null, startMode, new FlowEmitBlock(this.flow, this.handler, null), 1);
    }
}
