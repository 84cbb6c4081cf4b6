/*
 * Snapshot of preferences in an insertion-ordered map. Equality and hash come only from the map
 * contents, and the text form lists one entry per line between braces.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesSnapshot {
    public final Map preferencesMap;

    public PreferencesSnapshot(boolean frozen) {
        // LinkedHashMap keeps insertion order, so toString lists entries in the order they were
        // added.
        LinkedHashMap map = new LinkedHashMap<>();
        this.preferencesMap = map;
        new AtomicBoolean(frozen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferencesSnapshot)) {
            return false;
        }
        return Intrinsics.areEqual(this.preferencesMap, ((PreferencesSnapshot) obj).preferencesMap);
    }

    @Override
    public final int hashCode() {
        return this.preferencesMap.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", MapEntryFormatter.INSTANCE, 24);
    }
}
