/*
 * Keeps at most one coroutine running block in its own scope. Each start cancels any previous job
 * before launching a new one, and stop or reset cancel and forget the current job.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

public final class LatestJobRunner implements Callbacks {
    public final Function2 block;
    public final CoroutineScopeImpl scope;
    public Job job;

    public LatestJobRunner(CoroutineContext coroutineContext, Function2 function2) {
        this.block = function2;
        this.scope = CoroutineScopeKt.e(coroutineContext);
    }

    @Override // app.core.Callbacks
    public final void onStart() {
        // A job still running at start is cancelled with a CancellationException before the new
        // job is launched.
        Job jobHandle = this.job;
        if (jobHandle != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            jobHandle.cancel(cancellationException);
        }
        this.job = Coroutines.launch(this.scope, null, null, this.block, 3);
    }

    @Override // app.core.Callbacks
    public final void onStop() {
        Job jobHandle = this.job;
        if (jobHandle != null) {
            // Stop and reset behave the same: they cancel with ScopeLeftException and clear the
            // field, so a later start launches fresh.
            jobHandle.cancelWith(new ScopeLeftException());
        }
        this.job = null;
    }

    @Override // app.core.Callbacks
    public final void onReset() {
        Job jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancelWith(new ScopeLeftException());
        }
        this.job = null;
    }
}
