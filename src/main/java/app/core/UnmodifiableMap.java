/*
 * Read-only Map base whose mutators throw UnsupportedOperationException. Its reads cast this to
 * PersistentHashMap for the size and the views, so each concrete subclass must be a
 * PersistentHashMap or these methods throw ClassCastException. Lookups in equals go through get
 * and containsKey, which the subclass supplies; entrySet, keySet and values return views built
 * over the same map.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only map view.
 */
public abstract class UnmodifiableMap implements Map, IterableMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object obj) {
        // A linear scan over all entries; areEqual treats two nulls as equal, so a null value can
        // be found.
        Set entries = entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        Iterator<Map.Entry> it = entries.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        PersistentHashMap map = (PersistentHashMap) this;
        return new MapViewCollection(map, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        PersistentHashMap map = (PersistentHashMap) this;
        Map other = (Map) obj;
        // Sizes are compared first so that the loop only has to check one direction.
        if (map.size != other.size()) {
            return false;
        }
        Iterable entries = (Iterable) other.entrySet();
        // With the sizes already equal, an empty entry set on the other map means both maps are
        // empty.
        if ((entries instanceof Collection) && ((Collection) entries).isEmpty()) {
            return true;
        }
        // Because the sizes match, finding every entry of the other map here is enough to prove
        // equality without checking the reverse direction.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object v = get(key);
            // A null from get is ambiguous: if the other map holds k=null while this map lacks k,
            // containsKey must confirm that the key is really present.
            if (!Intrinsics.areEqual(value, v) || (v == null && !containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        PersistentHashMap map = (PersistentHashMap) this;
        return map.size == 0;
    }

    @Override
    public final Set keySet() {
        PersistentHashMap map = (PersistentHashMap) this;
        return new MapViewCollection(map, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        PersistentHashMap map = (PersistentHashMap) this;
        return map.size;
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " inside braces, each one rendered by EntryFormatter.
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", new EntryFormatter(this, 1), 24);
    }

    @Override
    public final Collection values() {
        PersistentHashMap map = (PersistentHashMap) this;
        return new PersistentHashMapValues(map);
    }
}
