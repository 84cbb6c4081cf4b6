// Stand-in for Compose runtime's MutableVector, renamed: a growable array. The callers read the backing array
// as nodes, items or content; the three fields always name the same array.
package app.core;

import java.util.Arrays;
import java.util.Collection;

public class MutableNodeVector {
    /**
     * Compose's MutableVector exposes only content, but here nodes, items and content name one
     * array, and setArray reassigns all three together, so growing never leaves them apart.
     */
    public Object[] nodes;
    public Object[] items;
    public Object[] content;
    public int size;

    public MutableNodeVector(Object[] initial) {
        setArray(initial);
    }

    private void setArray(Object[] array) {
        this.nodes = array;
        this.items = array;
        this.content = array;
    }

    private void ensureCapacity(int capacity) {
        if (nodes.length < capacity) {
            setArray(Arrays.copyOf(nodes, Math.max(capacity, nodes.length * 2)));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        nodes[size++] = element;
        return true;
    }

    public void add(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(nodes, index, nodes, index + 1, size - index);
        nodes[index] = element;
        size++;
    }

    public boolean addAll(Collection elements) {
        for (Object element : elements) {
            add(element);
        }
        return !elements.isEmpty();
    }

    public Object get(int index) {
        return nodes[index];
    }

    public Object removeAt(int index) {
        Object removed = nodes[index];
        System.arraycopy(nodes, index + 1, nodes, index, size - index - 1);
        nodes[--size] = null;
        return removed;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(nodes[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(nodes[i], element)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(nodes, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    /** add under the name some callers use. */
    public boolean b(Object element) {
        return add(element);
    }

    /** isNotEmpty under the name some callers use. */
    public boolean l() {
        return isNotEmpty();
    }

    /** addAll(index, elements): inserts the elements at index, in their order. */
    public boolean addAll(int index, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        }
        ensureCapacity(size + elements.size());
        System.arraycopy(nodes, index, nodes, index + elements.size(), size - index);
        int i = index;
        for (Object element : elements) {
            nodes[i++] = element;
        }
        size += elements.size();
        return true;
    }
}
