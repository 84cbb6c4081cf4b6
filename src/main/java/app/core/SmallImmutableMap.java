/*
 * Read-only map that stores keys and values interleaved in one array and finds keys through a hash
 * table of indices into that array. get handles a single pair by direct comparison and otherwise
 * probes the table, whose element type (byte, short or int) sets the marker for an empty slot.
 * size reports the number of pairs, and entrySet rebuilds the pairs from the interleaved array in
 * stored order.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

import app.core.Hashing;
import app.core.ImmutableMap;

public final class SmallImmutableMap extends ImmutableMap {
    /**
     * Has no table and zero pairs, so every get returns null.
     */
    public static final SmallImmutableMap EMPTY = new SmallImmutableMap(null, new Object[0], 0);
    /**
     * A byte[], short[] or int[]. Probing masks slots with length − 1, which covers every slot
     * only when the length is a power of two.
     */
    public final transient Object keyTable;
    /**
     * Keys sit at even indices, each followed by its value; the array holds at least 2 × count
     * elements.
     */
    public final transient Object[] entries;
    public final transient int count;

    public SmallImmutableMap(Object keyTable, Object[] entries, int count) {
        this.keyTable = keyTable;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        // A null key returns null without hashing.
        if (key != null) {
            Object[] entries = this.entries;
            int count = this.count;
            // With exactly one pair there is no table lookup: entries[0] is compared directly and
            // entries[1] is returned.
            if (count != 1) {
                // Open addressing: the table holds the index of a key in entries, its value follows at index ^ 1
                Object table = this.keyTable;
                if (table != null) {
                    if (table instanceof byte[]) {
                        byte[] byteTable = (byte[]) table;
                        int mask = byteTable.length - 1;
                        int slot = Hashing.smear(key.hashCode());
                        while (true) {
                            // Linear probing wraps around through the mask. The loop ends only on
                            // a match or an empty slot, so the table needs at least one empty
                            // slot.
                            slot &= mask;
                            int index = byteTable[slot] & 255;
                            // 255 marks an empty byte slot after masking with 255, so a byte table
                            // can address indices 0 to 254.
                            if (index == 255) {
                                break;
                            }
                            if (key.equals(entries[index])) {
                                // For example, a key stored at entries[4] yields entries[4 ^ 1],
                                // which is entries[5].
                                value = entries[index ^ 1];
                                break;
                            }
                            slot++;
                        }
                    } else if (table instanceof short[]) {
                        short[] shortTable = (short[]) table;
                        int mask = shortTable.length - 1;
                        int slot = Hashing.smear(key.hashCode());
                        while (true) {
                            slot &= mask;
                            int index = shortTable[slot] & 65535;
                            // 65535 marks an empty short slot.
                            if (index == 65535) {
                                break;
                            }
                            if (key.equals(entries[index])) {
                                value = entries[index ^ 1];
                                break;
                            }
                            slot++;
                        }
                    } else {
                        int[] intTable = (int[]) table;
                        int mask = intTable.length - 1;
                        int slot = Hashing.smear(key.hashCode());
                        while (true) {
                            slot &= mask;
                            int index = intTable[slot];
                            // -1 marks an empty int slot.
                            if (index == -1) {
                                break;
                            }
                            if (key.equals(entries[index])) {
                                value = entries[index ^ 1];
                                break;
                            }
                            slot++;
                        }
                    }
                }
            } else {
                Object firstKey = entries[0];
                Objects.requireNonNull(firstKey);
                if (firstKey.equals(key)) {
                    value = entries[1];
                    Objects.requireNonNull(value);
                }
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * The entries in their stored order, each key paired with the value that follows it.
     */
    @Override
    public final Set entrySet() {
        Object[] pairs = new Object[this.count];
        for (int i = 0; i < this.count; i++) {
            // Pair i reads entries[2i] and entries[2i + 1]; for example, i = 2 gives entries[4]
            // and entries[5].
            pairs[i] = new AbstractMap.SimpleImmutableEntry(this.entries[2 * i], this.entries[2 * i + 1]);
        }
        return new ImmutableEntrySet(this, pairs, this.count);
    }
}
