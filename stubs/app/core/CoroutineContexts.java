// Stand-in for the coroutine library's EmptyCoroutineContext type, renamed: the context with no elements.
package app.core;

public final class CoroutineContexts {
    public final CoroutineContext context = CoroutineContext.EMPTY;
}
