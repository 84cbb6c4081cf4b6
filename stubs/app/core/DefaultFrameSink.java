// Stand-in for the coroutine library's DefaultDelay (DefaultExecutor), renamed: timed resumes on the library's timer thread.
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class DefaultFrameSink implements FrameSink {
    public static final DefaultFrameSink INSTANCE = new DefaultFrameSink();

    private DefaultFrameSink() {
    }

    /** Runs block after timeMillis; the handle cancels it. */
    @Override
    public ReleaseHandle open(long timeMillis, TimeoutCoroutine block, CoroutineContext context) {
        ScheduledFuture<?> future = Coroutines.TIMER.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /** Resumes the continuation with Unit after timeMillis, unless it is cancelled first. */
    @Override
    public void write(long timeMillis, CancellableContinuation2 continuation) {
        ScheduledFuture<?> future = Coroutines.TIMER.schedule(() -> continuation.emit(Unit.INSTANCE),
                Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }
}
