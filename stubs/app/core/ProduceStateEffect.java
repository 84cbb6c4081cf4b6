// Stand-in for the Compose runtime's produceState effect, renamed: the launched block that runs the producer with
// the remembered holder as its receiver.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProduceStateEffect extends SuspendLambda implements Function2 {
    public final Function2 producer;
    public final MutableValue holder;
    private int label;

    public ProduceStateEffect(Function2 producer, MutableValue holder, ContextEmitter continuation) {
        super(2, continuation);
        this.producer = producer;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProduceStateEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new ProduceStateEffect(this.producer, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        // The holder itself is the receiver, whereas Compose's produceState passes a
        // ProduceStateScopeImpl that wraps the state and coroutine context.
        Object outcome = producer.invoke(holder, this);
        return outcome == SuspendState2.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
