package app.core;

import java.util.concurrent.CancellationException;

import app.core.SuspendLambda;
import app.core.ContextEmitter;

public interface TaskHandle {
    void cancel(CancellationException cancellationException);

    Resumable iterator();

    Object await();

    Object emit(ContextEmitter yf);

    Object receive(SuspendLambda suspendLambda);
}
