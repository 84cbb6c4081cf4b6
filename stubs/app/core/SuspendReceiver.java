// Stand-in for the coroutine library's Job.cancel(cause) as a merged name, renamed: cancels the launched job.
package app.core;

public interface SuspendReceiver {
    void resume(Object cause);
}
