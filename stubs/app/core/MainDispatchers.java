// Stand-in for the coroutine library's Dispatchers.Main (MainCoroutineDispatcher), renamed: the Android main looper.
package app.core;

public final class MainDispatchers {
    public static final DispatcherBase INSTANCE = Dispatchers.Main;

    private MainDispatchers() {
    }
}
