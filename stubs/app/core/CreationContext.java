// Stand-in for AndroidX lifecycle's MutableCreationExtras, renamed: a copy of the given extras that can be added to.
package app.core;

import java.util.Map;

public class CreationContext extends CreationExtras {
    /** The same map as data. */
    public final Map<Object, Object> extras;

    public CreationContext() {
        this.extras = data;
    }

    public CreationContext(CreationExtras initial) {
        this.extras = data;
        data.putAll(initial.data);
    }

    public final void set(Object key, Object value) {
        data.put(key, value);
    }
}
