// Stand-in for Compose UI's ResourceIdCache callbacks (renamed): resolved resource values cached per id, dropped
// when the configuration changes or memory runs low.
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.HashMap;

public class ResourceCacheCallbacks implements ComponentCallbacks2 {
    public final HashMap<Integer, Object> cache = new HashMap<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        cache.clear();
    }

    @Override
    public void onLowMemory() {
        cache.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        cache.clear();
    }
}
