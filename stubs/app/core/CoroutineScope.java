// Stand-in for the coroutine library's CoroutineScope, renamed: something that carries a context.
package app.core;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();

    /** The renamed getCoroutineContext. */
    default CoroutineContext b() {
        return getCoroutineContext();
    }
}
