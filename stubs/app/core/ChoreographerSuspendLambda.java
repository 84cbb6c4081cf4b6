// Stand-in for the block AndroidUiDispatcher runs on Main to fetch the main thread's Choreographer, renamed.
package app.core;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ChoreographerSuspendLambda extends SuspendLambda implements Function2 {
    public ChoreographerSuspendLambda(int arity, ContextEmitter completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChoreographerSuspendLambda) create(scope, (ContextEmitter) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ChoreographerSuspendLambda(2, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
