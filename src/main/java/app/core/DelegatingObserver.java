/*
 * A listener that hands each Payload to a replaceable function; delegate must be set before handle
 * is called.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DelegatingObserver extends ModifierNode implements Listener {
    public Function1 delegate;

    public final void handle(Payload listenerEvent) {
        this.delegate.invoke(listenerEvent);
    }
}
