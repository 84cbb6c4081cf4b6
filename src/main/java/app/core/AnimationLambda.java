/*
 * Supplies three suspend handlers that do no work, chosen by switchingId: id 0 takes a coroutine
 * scope and a packed offset, id 1 a scope and a number, and any other id a press-gesture context
 * and a packed offset. invoke checks the argument types by casting, builds a fresh instance with
 * the same id bound to the given continuation, and runs its invokeSuspend at once with Unit.
 * invokeSuspend only passes the result to throwIfFailure and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AnimationLambda extends SuspendLambda implements Function3 {
    public final int switchingId;

    public AnimationLambda(int arity, ContextEmitter completion, int switchingId) {
        super(arity, completion);
        this.switchingId = switchingId;
    }

    @Override  // app.core.ComposeLambda
    public final Object invoke(Object receiver, Object argument, Object continuation) {
        // A cast that does not match, such as a non-number argument for id 1, throws
        // ClassCastException before any new instance is made.
        switch(this.switchingId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope)receiver;
                long offset = ((PackedOffset)argument).packedValue;
                ContextEmitter emitter = (ContextEmitter)continuation;
                AnimationLambda lambda = new AnimationLambda(3, emitter, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope)receiver;
                ((Number)argument).floatValue();
                ContextEmitter emitter = (ContextEmitter)continuation;
                AnimationLambda lambda = new AnimationLambda(3, emitter, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PressGestureContext pressContext = (PressGestureContext)receiver;
                long offset = ((PackedOffset)argument).packedValue;
                ContextEmitter emitter = (ContextEmitter)continuation;
                AnimationLambda lambda = new AnimationLambda(3, emitter, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, so the id does not change the outcome here.
        switch(this.switchingId) {
            case 0:
                ExceptionsKt.throwIfFailure(result);
                return unit;
            case 1:
                ExceptionsKt.throwIfFailure(result);
                return unit;
            default:
                ExceptionsKt.throwIfFailure(result);
                return unit;
        }
    }
}
