// Stand-in for kotlinx.coroutines.flow.FlowCollector, renamed: emit(value) suspending on the given continuation.
package app.core;

public interface AbortOwner {
    Object emit(Object value, ContextEmitter continuation);
}
