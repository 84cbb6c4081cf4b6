/*
 * Handler whose kind picks its action on invoke: kind 0 cancels the wrapped continuation with a
 * cause drawn from the parent job, and any other kind resumes it with Unit. Only kind 0 reports
 * itself cancellable.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;
import app.core.DispatchableContinuation;
import app.core.Job;
import kotlin.Unit;
import app.core.DispatchableContinuation;
import app.core.DispatchableContinuation;

public final class CancelHandler2 extends AbstractJob {
    /**
     * Mode selector set once at construction: 0 means cancel, and every other value means resume.
     */
    public final int kind;
    public final CancellableContinuation2 job;

    public CancelHandler2(CancellableContinuation2 cancellableContinuation2, int i) {
        this.kind = i;
        this.job = cancellableContinuation2;
    }

    @Override
    public final boolean isCancellable() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0: {
                Job parent = getJob();
                CancellableContinuation2 continuation = this.job;
                // The cause comes from the continuation's view of the parent job, not from the th
                // argument, which this method does not read.
                Throwable cause = continuation.cancellationCause(parent);
                if (continuation.isReusable()) {
                    DispatchableContinuation delegate = (DispatchableContinuation) continuation.delegate;
                    // Hand the cause to a claimed reusable slot, or clear whatever it holds
                    retry:
                    while (true) {
                        AtomicReferenceFieldUpdater updater = DispatchableContinuation.REUSABLE_UPDATER;
                        Object current = updater.get(delegate);
                        Object claimed = DispatchableContinuation.REUSABLE_CLAIMED;
                        // A claimed slot takes the cause, and the method returns without calling
                        // cancel. The compare-and-set is retried while the slot still holds the
                        // marker; if another thread swaps it first, the outer loop reads the slot
                        // again.
                        if (Intrinsics.areEqual(current, claimed)) {
                            do {
                                if (updater.compareAndSet(delegate, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(delegate) == claimed);
                            continue;
                        }
                        // A Throwable already in the slot means a cause was handed over earlier,
                        // so nothing more is done.
                        if (current instanceof Throwable) {
                            return;
                        }
                        // Any other value is cleared to null before cancelling, and a lost race
                        // re-reads the slot.
                        do {
                            if (updater.compareAndSet(delegate, current, null)) {
                                break retry;
                            }
                        } while (updater.get(delegate) == current);
                    }
                }
                continuation.cancel(cause);
                // Only non-reusable continuations are detached after cancel; a reusable one is
                // left attached.
                if (!continuation.isReusable()) {
                    continuation.detach();
                }
                return;
            }
            default:
                this.job.resume(Unit.INSTANCE);
                return;
        }
    }
}
