package app.core;

import java.util.concurrent.CancellationException;

import app.core.O70;
import app.core.Yf;

public interface TaskHandle {
    void cancel(CancellationException cancellationException);

    Resumable iterator();

    Object await();

    Object emit(Yf yf);

    Object receive(O70 suspendLambda);
}
