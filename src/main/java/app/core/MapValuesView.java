/*
 * Exposes the values of an mg map as a collection whose clear and size go straight to the map, so
 * the view always reflects the map's current contents.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import app.core.ig;
import app.core.mg;

public final class MapValuesView extends AbstractCollection<Object> {

    public final mg map;

    /**
     * The map is kept by reference, not copied.
     */
    public MapValuesView(mg map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        // Iterate the delegate map when present, otherwise walk the compact storage.
        Map delegate = this.map.c();
        return delegate != null
                ? delegate.values().iterator()
                : new ig(this.map, 2);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
