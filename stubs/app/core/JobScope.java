// Stand-in for the coroutine library's CoroutineScope as PredictiveBackHandler's OnBackInstance takes it, renamed.
package app.core;

public interface JobScope extends CoroutineScope {
}
