// Stand-in for Firebase's Component.Builder, renamed: collects the interfaces a component provides.
package app.core;

import java.util.HashSet;
import java.util.Objects;

public final class ComponentBuilder {
    public final HashSet<ComponentKey> interfaces = new HashSet<>();

    public ComponentBuilder(Class<?> anInterface, Class<?>... additionalInterfaces) {
        interfaces.add(ComponentKey.keyOf(anInterface));
        for (Class<?> iface : additionalInterfaces) {
            Objects.requireNonNull(iface, "Null interface");
            interfaces.add(ComponentKey.keyOf(iface));
        }
    }

    public ComponentBuilder(ComponentKey anInterface, ComponentKey... additionalInterfaces) {
        // A null first key goes into the set unchecked here, whereas Firebase's builder throws
        // "Null interface" for it.
        interfaces.add(anInterface);
        for (ComponentKey key : additionalInterfaces) {
            Objects.requireNonNull(key, "Null interface");
            interfaces.add(key);
        }
    }
}
