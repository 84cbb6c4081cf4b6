// Stand-in for the coroutine library's YieldContext, renamed: marks a context whose dispatcher said no dispatch is needed.
package app.core;

public final class UndispatchedMarker implements CoroutineContext.Element {
    public static final Object KEY = new Object();

    public final Object key;
    public boolean dispatcherWasUnconfined;

    public UndispatchedMarker(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return KEY;
    }
}
