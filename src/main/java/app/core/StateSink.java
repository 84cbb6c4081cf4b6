package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Where a frame source reports its {@link ConnectionPhase}: hands each phase on to the session's
 * handler. Sources call it as accept or emit.
 */
public final class StateSink {
    public final Function1 handler;

    public StateSink(Function1 handler) {
        this.handler = handler;
    }

    public final void accept(Object phase) {
        this.handler.invoke(phase);
    }

    public final void emit(Object phase) {
        this.handler.invoke(phase);
    }

    public final void e(Object phase) {
        this.handler.invoke(phase);
    }

    public final Object invoke(Object phase) {
        return this.handler.invoke(phase);
    }
}
