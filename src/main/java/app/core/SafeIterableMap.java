package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * AndroidX arch-core's SafeIterableMap: a linked list of entries (LinkedEntry) that may be changed while it is
 * iterated; iterators in flight are told of removals (NodeChainIterator.onNodeRemoved). Jr is the hashed form
 * (FastSafeIterableMap). a is get (the entry for a key), b is remove (its old value).
 */
public class SafeIterableMap implements Iterable<Map.Entry> {
    public LinkedEntry start;
    public LinkedEntry end;
    public int size;
    private final WeakHashMap<NodeChainIterator, Boolean> iterators = new WeakHashMap<>();

    /** get: the entry holding key, or null. */
    public LinkedEntry a(Object key) {
        LinkedEntry current = this.start;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    /** The entry holding key, or null. */
    public LinkedEntry get(Object key) {
        return a(key);
    }

    /** Links a new entry for key at the end. */
    public LinkedEntry put(Object key, Object value) {
        LinkedEntry entry = new LinkedEntry(key, value);
        this.size++;
        if (this.end == null) {
            this.start = entry;
            this.end = entry;
            return entry;
        }
        this.end.next = entry;
        entry.prev = this.end;
        this.end = entry;
        return entry;
    }

    /** The value already held for key; else adds value and gives null. */
    public Object putIfAbsent(Object key, Object value) {
        LinkedEntry entry = a(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, value);
        return null;
    }

    /** remove: unlinks key's entry (telling running iterators) and gives its value, or null when absent. */
    public Object b(Object key) {
        LinkedEntry toRemove = a(key);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        for (NodeChainIterator iterator : iterators.keySet()) {
            iterator.onNodeRemoved(toRemove);
        }
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            this.start = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            this.end = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public Object remove(Object key) {
        return b(key);
    }

    public int size() {
        return this.size;
    }

    /** Oldest to newest; safe against removals while it runs. */
    @Override
    public Iterator<Map.Entry> iterator() {
        NodeChainIterator iterator = new NodeChainIterator(this.start, this.end, 1);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /** Newest to oldest; safe against removals while it runs. */
    public Iterator<Map.Entry> descendingIterator() {
        NodeChainIterator iterator = new NodeChainIterator(this.end, this.start, 0);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Map.Entry eldest() {
        return this.start;
    }

    public Map.Entry newest() {
        return this.end;
    }
}
