// Stand-in for a fixed-capacity ring buffer (the renamed library keeps the last `capacity` items): adding past
// the capacity drops the oldest item.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class FixedBuffer {
    public final Object[] items;
    private int start;
    private int size;

    public FixedBuffer(int capacity) {
        this.items = new Object[capacity];
    }

    public void add(Object item) {
        if (size < items.length) {
            items[(start + size++) % items.length] = item;
        } else {
            items[start] = item;
            start = (start + 1) % items.length;
        }
    }

    public int size() {
        return size;
    }

    /** The items, oldest first. */
    public List<Object> toList() {
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(items[(start + i) % items.length]);
        }
        return list;
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
        start = 0;
        size = 0;
    }
}
