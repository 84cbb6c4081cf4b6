// Stand-in for Guava's SingletonImmutableList, renamed: an immutable list of one element.
package app.core;

public final class SingletonImmutableList2 extends ImmutableList2 {
    public final Object element;

    public SingletonImmutableList2(Object element) {
        this.element = java.util.Objects.requireNonNull(element);
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 1");
        }
        return this.element;
    }

    @Override
    public int size() {
        return 1;
    }
}
