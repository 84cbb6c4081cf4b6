// Stand-in for the coroutine library's DisposableHandle, renamed: undoes a registration (a timeout, a handler).
package app.core;

public interface ReleaseHandle {
    void dispose();
}
