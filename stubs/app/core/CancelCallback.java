// Stand-in for kotlinx.coroutines' CancelHandler (renamed): told the cause when a job or continuation is cancelled;
// as a Function1 it can be handed to Job.invokeOnCancellation.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CancelCallback extends Function1 {
    void onError(Throwable cause);

    @Override
    default Object invoke(Object cause) {
        onError((Throwable) cause);
        return Unit.INSTANCE;
    }
}
