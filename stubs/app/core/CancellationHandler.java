// Stand-in for the coroutine library's ChildHandle, renamed: the link from a child job to its parent.
package app.core;

public interface CancellationHandler {
    /** The child failed with cause; true when the parent takes care of it. */
    boolean cancelWith(Throwable cause);
}
