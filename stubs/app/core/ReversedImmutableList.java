// Stand-in for Guava's ImmutableList.ReverseImmutableList, renamed: a list read back to front.
package app.core;

public final class ReversedImmutableList extends BaseImmutableList {
    public final BaseImmutableList forward;

    public ReversedImmutableList(BaseImmutableList forward) {
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        return forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public BaseImmutableList reverse() {
        return forward;
    }

    @Override
    public boolean contains(Object element) {
        return forward.contains(element);
    }
}
