// Stand-in for kotlin.collections.ArrayDeque (renamed): a deque that holds nulls too, whose size field callers read directly.
package app.core;

import java.util.Iterator;
import java.util.LinkedList;

public class RingDeque<E> implements Iterable<E> {
    private final LinkedList<E> items = new LinkedList<>();
    /** Number of elements; kept in step with every add and remove. */
    public int size;

    public void addLast(E element) {
        items.addLast(element);
        size = items.size();
    }

    public void addFirst(E element) {
        items.addFirst(element);
        size = items.size();
    }

    public E removeFirst() {
        E element = items.removeFirst();
        size = items.size();
        return element;
    }

    public E removeLast() {
        E element = items.removeLast();
        size = items.size();
        return element;
    }

    public E first() {
        return items.getFirst();
    }

    public E last() {
        return items.getLast();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
        size = 0;
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }
}
