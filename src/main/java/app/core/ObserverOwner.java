// Stand-in (renamed) for an observable whose observers are kept in a registry.
package app.core;

public class ObserverOwner {
    public final ListenerRegistry registry;

    public ObserverOwner(ListenerRegistry registry) {
        this.registry = registry;
    }
}
