/*
 * Exposes a MutableScatterSet through the Java Set and Kotlin mutable set interfaces, with
 * iteration through ScatterSetIterator over the same table. Single-element calls and clear use the
 * set's own methods. addAll, removeAll and retainAll instead work on its slot array and control
 * words directly, and report a change either by comparing the size field before and after or by
 * tracking removals.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Set view over one MutableScatterSet. Writes go straight to the table and reads see its current state,
 * so the view never holds elements of its own.
 */
public final class KeySetView2 implements KMutableSet, Set, IterableMarker {
    /**
     * Both fields are given the same set by the constructor: writes go through table and most
     * reads through tableRef, but they are one object.
     */
    public final MutableScatterSet table;
    public final MutableScatterSet tableRef;

    @Override
    public final Object[] toArray() {
        return AppUtils3.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return AppUtils3.toTypedArray(this, array);
    }

    public KeySetView2(MutableScatterSet setTable) {
        this.table = setTable;
        this.tableRef = setTable;
    }

    @Override
    public final boolean add(Object element) {
        return this.table.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        MutableScatterSet setTable = this.table;
        // Each element is written into whatever slot findInsertIndex returns. The result is true
        // only if the size field moved, so an empty collection gives false.
        int oldSize = setTable._size;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            setTable.elements[ScatterSetSlots.findInsertIndex(setTable, element)] = element;
        }
        return oldSize != setTable._size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.tableRef.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!this.tableRef.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.tableRef.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ScatterSetIterator(this.table);
    }

    @Override
    public final boolean remove(Object element) {
        return this.table.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        MutableScatterSet setTable = this.table;
        int oldSize = setTable._size;
        Iterator iterator = elements.iterator();
        outer:
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A null element hashes as 0. The product is XORed with itself shifted left by 16. The
            // low 7 bits become the tag compared against control bytes, and the bits above them,
            // masked by _capacity, give the first slot to probe.
            int hashCode = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = hashCode ^ (hashCode << 16);
            int tag = 127 & hash;
            int mask = setTable._capacity;
            int probe = (hash >>> 7) & mask;
            int step = 0;
            // Probe groups of eight control bytes until the key or an empty slot is found
            while (true) {
                long[] controls = setTable.metadata;
                int wordIndex = probe >> 3;
                int shift = (probe & 7) << 3;
                // This reads eight control bytes starting at probe and takes the high bytes from
                // the next word when probe is not word-aligned. For probe 10 the word is 1 and the
                // shift is 16, so six bytes come from word 1 and two from word 2. When the shift
                // is 0 the mask term is zero, which matters because Java reduces a shift of 64 to
                // a shift of 0.
                long group = (controls[wordIndex] >>> shift) | ((-(long) shift >> 63) & (controls[wordIndex + 1] << (64 - shift)));
                long matches = (tag * 72340172838076673L) ^ group;
                // The tag is copied into every byte and XORed in, so matching bytes become zero,
                // and the zero-byte test sets bit 7 of those. Each candidate is still confirmed
                // with areEqual.
                long candidates = (~matches) & (matches - 72340172838076673L) & -9187201950435737472L;
                while (candidates != 0L) {
                    int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (Intrinsics.areEqual(setTable.elements[index], element)) {
                        setTable.removeElementAt(index);
                        continue outer;
                    }
                    candidates &= candidates - 1L;
                }
                // A byte with its top bit set and bit 1 clear ends the search: the element is
                // absent, and the next one is taken.
                if ((group & (~group << 6) & -9187201950435737472L) != 0L) {
                    continue outer;
                }
                // The step grows by one group each round, so the offsets from the first probe are
                // 8, 24, 48 and so on, wrapped by the mask.
                step += 8;
                probe = (probe + step) & mask;
            }
        }
        return oldSize != setTable._size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        Intrinsics.checkNotNullParameter(elements, "elements");
        MutableScatterSet setTable = this.table;
        long[] controls = setTable.metadata;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controls[group];
                // A word is skipped when every byte has bit 7 set and bit 0 clear, since then none
                // of its slots is full.
                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Every word but the last scans 8 slots. For group equal to lastGroup, ~0 >>>
                    // 31 is 1, so only 7 slots are scanned and the loop then ends. For example,
                    // with metadata length 3, lastGroup is 1: word 0 gives 8 slots and word 1
                    // gives 7.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 0x80 marks a full slot
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            // An element stays only if the argument contains it, so an empty
                            // collection removes every full slot.
                            if (!elements.contains(setTable.elements[index])) {
                                setTable.removeElementAt(index);
                                changed = true;
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.tableRef._size;
    }
}
