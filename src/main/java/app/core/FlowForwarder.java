/*
 * Forwards each emitted value into the sink's channel; it returns the suspended marker when send
 * suspends and Unit otherwise, and it needs the sink to be a FlowSinkImpl.
 */
package app.core;

import kotlin.Unit;

public final class FlowForwarder implements AbortOwner {
    public final FlowSink sink;

    @Override
    public final Object emit(Object obj, ContextEmitter contextHandler) {
        Object result = ((FlowSinkImpl) this.sink).channel.send(obj, contextHandler);
        if (result == SuspendState2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public FlowForwarder(FlowSink flowSink) {
        this.sink = flowSink;
    }
}
