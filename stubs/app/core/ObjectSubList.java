// Stand-in for androidx.collection's package-private MutableObjectList$SubList: the range [start, end) of list as
// a live view; writes go to list and move end.
package app.core;

import java.util.AbstractList;
import java.util.List;

public final class ObjectSubList extends AbstractList {
    private final List list;
    private final int start;
    private int end;

    public ObjectSubList(List list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override public int size() { return end - start; }

    @Override public Object get(int index) {
        ObjectListKt.checkIndex(index, this);
        return list.get(start + index);
    }

    @Override public Object set(int index, Object element) {
        ObjectListKt.checkIndex(index, this);
        return list.set(start + index, element);
    }

    @Override public void add(int index, Object element) {
        list.add(start + index, element);
        end++;
    }

    @Override public Object remove(int index) {
        ObjectListKt.checkIndex(index, this);
        end--;
        return list.remove(start + index);
    }
}
