package app.core;

import java.util.concurrent.CancellationException;

import app.core.SuspendLambda;
import app.core.Yf;

public interface TaskHandle {
    void cancel(CancellationException cancellationException);

    Resumable iterator();

    Object await();

    Object emit(Yf yf);

    Object receive(SuspendLambda suspendLambda);
}
