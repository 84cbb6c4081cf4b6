// Stand-in for the coroutine library's onUndeliveredElement callback, renamed: told about an element a channel drops.
package app.core;

public interface ElementHandler {
    void onUndelivered(Object element, CoroutineContext context);
}
