// Stand-in for the coroutine library's cancellable handle as the app sees it, renamed: release(cause) cancels
// (Job.cancel), release() with no cause.
package app.core;

public interface Releasable {
    void release(Object cause);

    default void release() {
        release(null);
    }
}
