/*
 * Declares opening a source, which returns a ReleaseHandle, and writing a source to a
 * continuation.
 */
package app.core;

public interface FrameSink {
    ReleaseHandle open(long source, TimeoutCoroutine timeoutCoroutine, CoroutineContext coroutineContext);

    void write(long source, CancellableContinuation2 cancellableContinuation2);
}
