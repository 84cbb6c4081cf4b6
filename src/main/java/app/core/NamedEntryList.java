/*
 * Wraps a list of Pair2 name-value entries and answers lookups by name.
 */
package app.core;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class NamedEntryList {
    public final java.util.ArrayList entries;

    public NamedEntryList(java.util.ArrayList arrayList) {
        this.entries = arrayList;
    }

    /** Same as findValueByName. */
    public final Object get(String name) {
        return findValueByName(name);
    }

    // Searches from the end, so the latest entry with the name wins.
    public final Object findValueByName(String str) {
        Object next;
        java.util.ArrayList arrayList = this.entries;
        // Starting the iterator at size places it after the last element, so previous() walks from
        // the end toward the start.
        java.util.ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                next = listIterator.previous();
                Pair2 pair2 = (Pair2) next;
                // Names are compared with null-safe equality, so a null name matches an entry
                // whose first is null.
                if (Intrinsics.areEqual(pair2.first, str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }

        Pair2 pair2 = (Pair2) next;
        // Returns null both when no entry matches and when the matching entry's value is null, and
        // callers cannot tell these two cases apart.
        return pair2 != null ? pair2.second : null;
    }
}
