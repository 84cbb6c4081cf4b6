// Stand-in for androidx.collection MutableScatterSet's private findAbsoluteInsertIndex: the slot that holds the
// element, claimed for it first if absent (the real MutableScatterSet.add does the claiming).
package app.core;

import androidx.collection.MutableScatterSet;

public final class ScatterSetSlots {
    private ScatterSetSlots() {
    }

    /** Index in set.elements where element lives; the size grows by one when it was absent. */
    public static int findInsertIndex(MutableScatterSet set, Object element) {
        set.add(element);
        return set.findElementIndex$collection(element);
    }
}
