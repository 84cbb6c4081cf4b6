package app.core;

/**
 * A request whose suspending step is re-entered by SuspendCallWrapper: resume(argument, continuation)
 * runs (or continues) the step and returns its result or the suspended marker.
 */
public interface SyncRequest {
    Object resume(Object argument, ContextEmitter continuation);
}
