// Stand-in for Guava's ImmutableList.SubList, renamed: length elements of a list from offset on.
package app.core;

public final class SubImmutableList extends BaseImmutableList {
    public final BaseImmutableList list;
    public final int offset;
    public final int length;

    public SubImmutableList(BaseImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        return list.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }
}
