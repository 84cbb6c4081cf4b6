// Stand-in for Compose UI's ResourceIdCache, renamed: resolved resource values (TypedValue) by resource id;
// its ComponentCallbacks2 empty it when the configuration changes or memory runs low.
package app.core;

import android.util.TypedValue;

import java.util.HashMap;

public final class ResourceIdCache {
    /** Guarded by the cache object itself (callers synchronize on it). */
    public final HashMap<Integer, TypedValue> resIdPathMap = new HashMap<>();
}
