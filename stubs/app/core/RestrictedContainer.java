// Stand-in for Firebase components' RestrictedComponentContainer, renamed: a container that hands a factory only the
// dependencies its component declared (here: whatever the backing map holds).
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RestrictedContainer implements ScopedContainer {
    private final Map<ComponentKey, Set<Object>> values = new LinkedHashMap<>();

    /** Registers value under the key (a set key may hold several). */
    public RestrictedContainer put(ComponentKey key, Object value) {
        values.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(value);
        return this;
    }

    @Override
    public Object get(Class<?> type) {
        Set<Object> set = values.get(ComponentKey.of(type));
        if (set == null || set.isEmpty()) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return set.iterator().next();
    }

    @Override
    public Set<Object> getAll(ComponentKey key) {
        Set<Object> set = values.get(key);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }
}
