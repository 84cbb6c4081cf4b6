// Stand-in for Guava's RegularImmutableList, renamed: an immutable list backed by an array.
package app.core;

public final class ArrayImmutableList extends ImmutableList2 {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);
    public final Object[] array;

    public ArrayImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return this.array[index];
    }

    @Override
    public int size() {
        return this.array.length;
    }
}
