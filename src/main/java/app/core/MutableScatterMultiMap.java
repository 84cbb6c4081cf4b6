/*
 * Value wrapper around one FocusTransactionMap: two instances are equal when their maps are equal,
 * the hash code is the map's hash code, and toString shows the map.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MutableScatterMultiMap {
    public final FocusTransactionMap map;

    public MutableScatterMultiMap(final FocusTransactionMap map) {
        this.map = map;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof MutableScatterMultiMap && Intrinsics.areEqual(this.map, ((MutableScatterMultiMap) o).map);
        return b;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ")";
    }
}
