/*
 * Abstract registry that observers are added to and removed from.
 */
package app.core;

public abstract class BackDispatcher {
    public abstract void addCallback(LifecycleObserver onBackInvokedCallback);

    public abstract void removeCallback(LifecycleObserver onBackInvokedCallback);
}
