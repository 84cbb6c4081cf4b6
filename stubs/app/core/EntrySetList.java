// Stand-in for Guava's RegularImmutableAsList over an ImmutableMap's entry set, renamed: the entries as a list.
package app.core;

public final class EntrySetList extends BaseImmutableList {
    public final ImmutableEntrySet entrySet;

    public EntrySetList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, entrySet.size);
        return entrySet.entries[index];
    }

    @Override
    public int size() {
        return entrySet.size;
    }

    @Override
    public boolean contains(Object element) {
        return entrySet.contains(element);
    }
}
