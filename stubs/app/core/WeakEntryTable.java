// Stand-in for a weak-reference hash table (TranslatorWrapper kind 21: the table's buckets plus the ReferenceQueue
// that reports cleared entries).
package app.core;

import java.lang.ref.Reference;

public final class WeakEntryTable {
    public Reference[] entries;
    public int size;

    public WeakEntryTable(Reference[] entries) {
        this.entries = entries;
    }
}
