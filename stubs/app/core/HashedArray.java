// Stand-in for androidx.collection's array-backed hash containers (renamed): parallel arrays of hashes and values,
// the live size, and whether removed slots (marked by AppHelpers.lock) still wait for compaction.
package app.core;

public final class HashedArray {
    public int[] hashes;
    public Object[] values;
    public int size;
    public boolean needsCompact;

    public HashedArray(int capacity) {
        this.hashes = new int[capacity];
        this.values = new Object[capacity];
    }
}
