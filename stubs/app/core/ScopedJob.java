// Stand-in for the coroutine library's ScopeCoroutine (the job of coroutineScope/withContext bodies), renamed.
package app.core;

public class ScopedJob {
    public final ContextEmitter completion;
    private Object state;
    private boolean completing;

    public ScopedJob(ContextEmitter completion) {
        this.completion = completion;
    }

    /** Completes with proposed once; a later call gets COMPLETING_ALREADY. */
    public synchronized Object makeCompletingOnce(Object proposed) {
        if (completing) {
            return CloseableUtil.COMPLETING_ALREADY;
        }
        completing = true;
        state = proposed;
        return proposed;
    }

    public synchronized Object getState() {
        return state;
    }
}
