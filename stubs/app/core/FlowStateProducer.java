// Stand-in for the Compose runtime's collectAsState producer (the produceState block), renamed: collects the flow
// into the produce-state holder, in the given context when it is not the empty one.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the flow into the holder, switching context only when one other than null or the empty
 * context is given.
 */
public final class FlowStateProducer extends SuspendLambda implements Function2 {
    public final CoroutineContext context;
    public final Resolver flow;
    private MutableValue holder;
    private int label;

    public FlowStateProducer(CoroutineContext context, Resolver flow, ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object holder, Object continuation) {
        return ((FlowStateProducer) create(holder, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object holder, ContextEmitter continuation) {
        FlowStateProducer producer = new FlowStateProducer(this.context, this.flow, continuation);
        producer.holder = (MutableValue) holder;
        return producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A second call is a resumption after collection finished, so it just completes.
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        MutableValue target = holder;
        AbortOwner collector = (value, continuation) -> {
            target.setValue(value);
            return Unit.INSTANCE;
        };
        Object outcome;
        if (context == null || context == CoroutineContext.EMPTY) {
            outcome = flow.resolve(collector, this);
        } else {
            Function2 block = (scope, continuation) -> flow.resolve(collector, (ContextEmitter) continuation);
            outcome = Coroutines.withContext(context, block, this);
        }
        return outcome == SuspendState2.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
