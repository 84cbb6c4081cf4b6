// Stand-in for Compose UI's ImageVectorCache, renamed: cached entries by key, held weakly; a configuration change or low memory empties it.
package app.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class CacheRegistry {
    public final HashMap<Object, WeakReference<Object>> entries = new HashMap<>();

    public Object get(Object key) {
        WeakReference<Object> ref = entries.get(key);
        return ref == null ? null : ref.get();
    }

    public void set(Object key, Object value) {
        entries.put(key, new WeakReference<>(value));
    }

    public void clear() {
        entries.clear();
    }
}
