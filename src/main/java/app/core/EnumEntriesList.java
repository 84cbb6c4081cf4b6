/*
 * Exposes a fixed array of enum constants as a read-only list. Membership and index lookups use a
 * constant's ordinal as a direct index into the array instead of scanning. Serialization swaps the
 * list for a serializer object built from the same array.
 */
package app.core;

import java.io.Serializable;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractList implements Serializable {
    /**
     * The lookups below only find a constant stored at the index equal to its ordinal.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    // Serialized through a proxy instead of this list.
    private final Object writeReplace() {
        return (java.lang.Object) new app.core.EnumEntriesSerializer(this.entries);
    }

    @java.lang.Override
    public int getSize() {
        return this.entries.length;
    }

    @java.lang.Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");

        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // An out-of-range ordinal gives null instead of throwing. The identity check then rejects
        // a constant from another enum that has the same ordinal but is not the stored object.
        Enum entry = ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null;
        return entry == element;
    }

    @java.lang.Override
    public Object get(int index) {
        Enum[] lArr = this.entries;
        // Rejects negative indexes and any index at or past the array length, reporting both the
        // index and the size.
        if ((index < 0) || (index >= lArr.length)) {
            throw new java.lang.IndexOutOfBoundsException(
                    (("index: " + index) + ", size: ") + lArr.length);
        }
        return lArr[index];
    }

    @java.lang.Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");

        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Enum entry = ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null;
        // A match can only sit at position ordinal, so the ordinal itself is the index.
        return entry == element ? ordinal : -1;
    }

    @java.lang.Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");

        // indexOf can only match at one position, the element's ordinal, so that position is also
        // the last index.
        return indexOf(element);
    }
}
