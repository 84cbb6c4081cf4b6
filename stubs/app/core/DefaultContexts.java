// Stand-in for the coroutine library's EmptyCoroutineContext singleton holder, renamed.
package app.core;

public final class DefaultContexts {
    public static final CoroutineContexts defaultContext = new CoroutineContexts();

    private DefaultContexts() {
    }
}
