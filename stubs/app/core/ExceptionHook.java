// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler, renamed: told of an uncaught coroutine failure.
package app.core;

public interface ExceptionHook {
    void handleException(Throwable throwable, CoroutineContext context);
}
