// Stand-in for androidx.collection's package-private MutableObjectList$MutableObjectListIterator: a list iterator
// over any List starting before index; every call reads or writes the list itself.
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class ObjectListIterator implements ListIterator {
    private final List list;
    private int prevIndex;

    public ObjectListIterator(int index, List list) {
        this.list = list;
        this.prevIndex = index - 1;
    }

    @Override public boolean hasNext() { return prevIndex < list.size() - 1; }
    @Override public Object next() { return list.get(++prevIndex); }
    @Override public boolean hasPrevious() { return prevIndex >= 0; }
    @Override public Object previous() { return list.get(prevIndex--); }
    @Override public int nextIndex() { return prevIndex + 1; }
    @Override public int previousIndex() { return prevIndex; }
    @Override public void remove() { list.remove(prevIndex--); }
    @Override public void add(Object element) { list.add(++prevIndex, element); }
    @Override public void set(Object element) { list.set(prevIndex, element); }
}
