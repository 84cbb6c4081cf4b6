// Stand-in for androidx.collection's ObjectList index checks (checkIndex, checkSubIndex), renamed; plain Java checks.
package app.core;

import java.util.List;

public final class ObjectListKt {
    private ObjectListKt() {
    }

    /** Throws unless 0 <= index < list.size(). */
    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= list.size(). */
    public static void checkSubIndex(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }
}
