// Stand-in for AndroidX core's ContinuationOutcomeReceiver (asOutcomeReceiver), renamed: a platform OutcomeReceiver
// that resumes a waiting continuation with the result, or with the error.
package app.core;

import android.os.OutcomeReceiver;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("rawtypes")
public final class OutcomeAdapter implements OutcomeReceiver {
    public final CancellableContinuation2 continuation;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public OutcomeAdapter(CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        if (done.compareAndSet(false, true)) {
            continuation.resume(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done.compareAndSet(false, true)) {
            continuation.resumeWithException(error);
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + done.get() + ")";
    }
}
