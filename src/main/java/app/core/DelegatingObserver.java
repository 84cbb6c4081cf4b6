package app.core;

public final class DelegatingObserver extends ModifierNode implements Listener {
    public Callback1 delegate;

    public final void handle(ListenerEvent listenerEvent) {
        this.delegate.invoke(listenerEvent);
    }
}
