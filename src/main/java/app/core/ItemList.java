/*
 * Read-only random-access list over a ByteString array, which also holds an int table given at
 * construction.
 */
package app.core;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;

import app.core.ByteString;

public final class ItemList extends AbstractList implements RandomAccess {
    public final ByteString[] items;
    public final int[] table;

    public ItemList(ByteString[] items, int[] table) {
        this.items = items;
        this.table = table;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-ByteString argument returns false here (and -1 in indexOf and lastIndexOf) without
        // scanning; ByteStrings go to the inherited search.
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // Indexes the array directly, so an index outside 0..size-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
