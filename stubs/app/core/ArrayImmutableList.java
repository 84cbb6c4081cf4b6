// Stand-in for Guava's RegularImmutableList, renamed: an immutable list over the first size slots of an array.
package app.core;

public final class ArrayImmutableList extends ImmutableList2 {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);
    public final Object[] array;
    public final int size;

    public ArrayImmutableList(Object[] array) {
        this(array, array.length);
    }

    public ArrayImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public int copyToArray(Object[] dst) {
        // Always writes from dst[0]; Guava's copyIntoArray takes an offset and returns offset plus
        // size.
        System.arraycopy(array, 0, dst, 0, size);
        return size;
    }
}
