// Stand-in for Compose foundation's emit coroutine (coroutineScope.launch { interactionSource.emit(interaction) }),
// renamed: sends one interaction to an interaction source.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmitTask extends SuspendLambda implements Function2 {
    public final Dispatcher source;
    public final Object interaction;
    private int label;

    public EmitTask(Dispatcher source, Object interaction, ContextEmitter completion) {
        super(2, completion);
        this.source = source;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EmitTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object value, ContextEmitter completion) {
        return new EmitTask(source, interaction, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = source.emit(interaction, this);
                if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
