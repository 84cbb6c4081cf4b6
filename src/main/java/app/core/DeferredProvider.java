package app.core;

/**
 * A provider whose real provider arrives later (Firebase's OptionalProvider, renamed): delegate
 * reads EMPTY until provide (TaskRunner kind 2) sets it once; handler is told when it arrives.
 */
public final class DeferredProvider implements ValueProvider {
    /** Stands for "not provided yet"; reads null. */
    public static final ValueProvider EMPTY = () -> null;

    public volatile ValueProvider delegate;
    public ComponentFactory handler;

    public DeferredProvider(ComponentFactory handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    public DeferredProvider() {
        this(null, EMPTY);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
