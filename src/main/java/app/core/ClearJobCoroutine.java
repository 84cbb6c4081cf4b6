/*
 * Coroutine body that hands an InteractionNode's pending callback to the node's dispatcher and
 * then clears it. For each run, create makes a fresh copy bound to the same node, and invoke
 * starts that copy with Unit. The callback is wrapped in a Holder and emitted by an EmitTask
 * launched in the node's coroutine scope.
 */
package app.core;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ClearJobCoroutine extends SuspendLambda implements Function2 {
    public final InteractionNode owner;

    public ClearJobCoroutine(InteractionNode node, ContextEmitter contextEmitter) {
        super(2, contextEmitter);
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearJobCoroutine) create(obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        return new ClearJobCoroutine(this.owner, contextEmitter);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InteractionNode node = this.owner;
        NoopCallback noopCallback = node.pendingCallback;
        if (noopCallback != null) {
            Holder holder = new Holder(noopCallback);
            Dispatcher dispatcher = node.dispatcher;
            // With no dispatcher the callback is still cleared below, so it is dropped without
            // being emitted.
            if (dispatcher != null) {
                Coroutines.launch(node.coroutineScope(), null, null, new EmitTask(dispatcher, holder, null), 3);
            }
            node.pendingCallback = null;
        }
        return Unit.INSTANCE;
    }
}
