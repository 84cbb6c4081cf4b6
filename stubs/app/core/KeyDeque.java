// Stand-in for Kotlin's ArrayDeque as the translation cache keeps its keys (insertion order, oldest first), with
// the size read as a field.
package app.core;

public final class KeyDeque {
    private final java.util.ArrayDeque<Object> items = new java.util.ArrayDeque<>();
    public int size;

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public Object removeFirst() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = items.removeFirst();
        size = items.size();
        return first;
    }
}
