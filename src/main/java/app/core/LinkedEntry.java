/*
 * Read-only Map.Entry with key and value fixed at construction and mutable next and prev links, so
 * entries can be chained in both directions. Equality, hashing and text depend only on key and
 * value, never on the links, and setValue always throws.
 */
package app.core;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public final Object key;
    public LinkedEntry prev;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry) obj;
        // Only another LinkedEntry can be equal, never another Map.Entry type. Key and value must
        // be non-null, here and in hashCode, because both are dereferenced directly.
        return this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
