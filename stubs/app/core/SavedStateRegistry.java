// Stand-in for AndroidX SavedStateRegistry, renamed; providers give a Bundle each on save, and a
// restored Bundle is handed out once per key.
package app.core;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    /** What a registered provider is asked for on save. */
    public interface Provider {
        Bundle saveState();
    }

    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final LinkedHashMap<String, Object> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;

    /**
     * Takes any object, where AndroidX accepts only a SavedStateProvider.
     */
    public void registerProvider(String key, Object provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredState only after super.onCreate of corresponding component");
        }
        Bundle state = restoredState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    /**
     * Restores again on every call; AndroidX throws IllegalStateException on a second restore or
     * before the registry is attached.
     */
    public void performRestore(Bundle savedState) {
        restoredState = savedState != null ? savedState.getBundle(KEY) : null;
        restored = true;
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        for (Map.Entry<String, Object> entry : providers.entrySet()) {
            // Registered values that are not a Provider are skipped silently.
            if (entry.getValue() instanceof Provider) {
                components.putBundle(entry.getKey(), ((Provider) entry.getValue()).saveState());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(KEY, components);
        }
    }
}
