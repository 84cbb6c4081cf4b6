// Stand-in (renamed) for an object that keeps its listeners in a registry.
package app.core;

public class ListenerHolder {
    public final ListenerRegistry registry;

    public ListenerHolder(ListenerRegistry registry) {
        this.registry = registry;
    }
}
