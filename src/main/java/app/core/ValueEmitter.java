/*
 * Hands values on, either by suspending through emit or at once through tryEmit.
 */
package app.core;

public interface ValueEmitter {
    Object emit(Object obj, ContextEmitter emitter);

    Object tryEmit(Object obj);
}
