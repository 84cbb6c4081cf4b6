package app.core;

import java.util.concurrent.CancellationException;

import app.core.SuspendLambda;
import app.core.ContextEmitter;

public interface TaskHandle {
    void cancel(CancellationException cancellationException);

    Resumable iterator();

    /** tryReceive: an element that waits now, or null when none does (or the channel is closed). */
    Object tryPoll();

    Object await();

    Object emit(ContextEmitter yf);

    Object receive(SuspendLambda suspendLambda);
}
