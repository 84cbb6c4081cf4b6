/*
 * Keeps a held Configuration in step with system configuration changes and prunes a registry of
 * weakly referenced cache entries. Collected entries are dropped on each change, and the whole
 * registry is emptied on low-memory and trim callbacks.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigChangeListener implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final CacheRegistry cacheRegistry;

    public ConfigChangeListener(Configuration configuration, CacheRegistry cacheRegistry) {
        this.configuration = configuration;
        this.cacheRegistry = cacheRegistry;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration current = this.configuration;
        // updateFrom merges the new values first. setTo after the pruning loop then makes the held
        // configuration an exact copy of newConfig.
        current.updateFrom(newConfig);
        Iterator iterator = this.cacheRegistry.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            // Only entries whose referent was collected are dropped; a live one is kept.
            if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() != null) {
                continue;
            }
            iterator.remove();
        }
        current.setTo(newConfig);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.cacheRegistry.entries.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Clears every entry whatever the trim level i is, the same as onLowMemory.
        this.cacheRegistry.entries.clear();
    }
}
