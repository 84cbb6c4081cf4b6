// Stand-in for AndroidX lifecycle's SavedStateHandle, renamed: the key-value state a ViewModel keeps across
// process death, built from a restored bundle or from defaults.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new LinkedHashMap<>();

    /** The provider registered with the SavedStateRegistry: saves keys and values as two lists. */
    public final SavedStateRegistry.Provider state = this::saveState;

    /** The same provider under the name SavedStateHandlesSaver reads (SavedStateHandle.savedStateProvider()). */
    public final SavedStateRegistry.Provider savedStateProvider = state;

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, ?> initialState) {
        regular.putAll(initialState);
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    public Object get(String key) {
        return regular.get(key);
    }

    public void set(String key, Object value) {
        regular.put(key, value);
    }

    public Object remove(String key) {
        return regular.remove(key);
    }

    public Set<String> keys() {
        return regular.keySet();
    }

    private android.os.Bundle saveState() {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>(regular.keySet());
        java.util.ArrayList<Object> values = new java.util.ArrayList<>(regular.values());
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
