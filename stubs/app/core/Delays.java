// Stand-in for the coroutine library's timeout helpers (withTimeoutOrNull) and a timed wait, renamed.
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Delays {
    /** Seam for Kotlin code: Kotlin sees this as `suspend fun timeoutOrNull(timeMillis, block): Any?`. */
    public static Object timeoutOrNull(long timeMillis, Function2 block, kotlin.coroutines.Continuation<? super Object> continuation) {
        return Coroutines.toKotlinResult(timeoutOrNull(timeMillis, block, Coroutines.toJava(continuation)));
    }

    /** Runs block (receiver: its scope) in the caller's context; resumes with its value, or null when timeMillis pass first. */
    public static Object timeoutOrNull(long timeMillis, Function2 block, ContextEmitter continuation) {
        if (timeMillis <= 0) {
            return null;
        }
        ContextEmitter resume = Coroutines.intercepted(continuation);
        AtomicBoolean timedOut = new AtomicBoolean();
        ScheduledFuture<?>[] timer = new ScheduledFuture<?>[1];
        Deferred job = new Deferred(continuation.getContext()) {
            @Override
            protected void onCompleted() {
                if (timer[0] != null) {
                    timer[0].cancel(false);
                }
                Throwable cause = getCompletionCause();
                if (cause != null && timedOut.get() && cause instanceof CancellationException) {
                    resume.emit(null);
                } else {
                    resume.emit(cause != null ? kotlin.ResultKt.createFailure(cause) : getCompletedValue());
                }
            }
        };
        timer[0] = Coroutines.TIMER.schedule(() -> {
            timedOut.set(true);
            job.cancel(new CancellationException("Timed out waiting for " + timeMillis + " ms"));
        }, timeMillis, TimeUnit.MILLISECONDS);
        Coroutines.intercepted(Coroutines.create(block, job, job)).emit(Unit.INSTANCE);
        return SuspendState2.COROUTINE_SUSPENDED;
    }

    /** Waits timeMillis (returns at once for 0), then Unit. */
    public static Object await(long timeMillis, Object source, ContextEmitter continuation) {
        return Coroutines.delay(timeMillis, continuation);
    }

    /**
     * TextFieldSelectionManager.isSelectionHandleInVisibleBound: whether the start (or end) handle lies in the
     * field's visible area. The stand-in does not scroll text fields: a laid-out field shows its handles.
     */
    public static boolean handleVisible(Handler2 manager, boolean isStartHandle) {
        FieldState state = manager.fieldState;
        return state != null && state.layoutProxy != null;
    }
}
