/*
 * A Map over ArrayMapBase's parallel hash and entry arrays, with two entry slots per hash slot. It
 * adds bulk key checks, a putAll that grows storage first, and lazily built entry, key and values
 * views that are cached in fields.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapWithKeys extends ArrayMapBase implements Map {
    /**
     * Each view is created on first request and the same instance is returned afterwards.
     */
    public KeySetView keySetView;
    public MapCollectionView entrySetView;
    public ValuesView valuesView;

    public ArrayMapWithKeys(int i) {
        super(i);
    }

    /**
     * Returns false at the first missing key; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether anything was removed by comparing sizes, so duplicate or absent keys are
     * harmless.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        MapCollectionView mapCollectionView = this.entrySetView;
        if (mapCollectionView == null) {
            mapCollectionView = new MapCollectionView(this, 2);
            this.entrySetView = mapCollectionView;
        }
        return mapCollectionView;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Capacity is sized for the worst case where no key overlaps, e.g. 3 held plus 4 incoming
        // reserves 4 hashes growing to 7 and entries to 14.
        int i = this.size + map.size();
        int i2 = this.size;
        int[] iArr = this.hashes;
        if (iArr.length < i) {
            int[] copyOf = Arrays.copyOf(iArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.hashes = copyOf;
            Object[] copyOf2 = Arrays.copyOf(this.entries, i * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf2, "copyOf(this, newSize)");
            this.entries = copyOf2;
        }
        // If the size changed while the arrays were being grown, the map was modified
        // concurrently, so the copy stops.
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the end so removeAt never shifts an index not yet visited.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new ValuesView(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }
}
