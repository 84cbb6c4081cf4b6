// Stand-in for the coroutine library's JobSupport.Finishing, renamed: the state of a job that is completing with a root cause.
package app.core;

public final class FinishingState {
    public final Throwable rootCause;

    public FinishingState(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    /** The failure the job finishes with, or null. */
    public Throwable failureCause() {
        return rootCause;
    }
}
