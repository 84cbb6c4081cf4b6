// Stand-in for the coroutine library's CoroutineScope, renamed: something that carries a context.
package app.core;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
