/*
 * Pairs a coroutine context with a sink that receives emitted values.
 */
package app.core;

public interface ContextEmitter {
    CoroutineContext getContext();

    void emit(Object obj);
}
