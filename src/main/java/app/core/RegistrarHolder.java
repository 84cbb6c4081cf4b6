// Stand-in (renamed) for an object giving out the registry its listener holders are registered in.
package app.core;

public class RegistrarHolder {
    private final ListenerRegistry registry;

    public RegistrarHolder(ListenerRegistry registry) {
        this.registry = registry;
    }

    public ListenerRegistry getRegistry() {
        return registry;
    }
}
