package app.core;

/** One event a ListenerRegistry sends to its listeners: its name and payload. */
public final class RegistryEvent {
    public final String name;
    public final Object payload;

    public RegistryEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "RegistryEvent(" + this.name + ", " + this.payload + ")";
    }
}
