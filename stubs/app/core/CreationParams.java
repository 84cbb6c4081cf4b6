// Stand-in for Firebase components' ComponentContainer, renamed: what a component factory reads its dependencies
// from.
package app.core;

import java.util.Set;

public interface CreationParams {
    Object get(Class<?> type);

    Set<Object> getAll(ComponentKey key);
}
