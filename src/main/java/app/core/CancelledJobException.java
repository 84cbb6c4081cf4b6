/*
 * A cancellation exception that carries the job it cancelled and, if one is given, a cause
 * attached through initCause. It records no stack trace. Equality and hashing use the message, the
 * job and the cause, so two instances built from equal inputs compare and hash alike.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class CancelledJobException extends CancellationException {
    /**
     * Being transient, the job reference is skipped if the exception is serialized.
     */
    public final transient Job job;

    public CancelledJobException(String str, Throwable th, Job jobHandle) {
        super(str);
        this.job = jobHandle;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Super is never called, so the thread stack is not walked; the trace is always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CancelledJobException) && Intrinsics.areEqual(((CancelledJobException) obj).getMessage(), getMessage()) && Intrinsics.areEqual(((CancelledJobException) obj).job, this.job) && Intrinsics.areEqual(((CancelledJobException) obj).getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // The hash is ((message hash * 31) + job hash) * 31 plus the cause's hash, with 0 used
        // when there is no cause.
        int hashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
