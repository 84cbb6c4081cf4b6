// Stand-in for AndroidX lifecycle's SavedStateHandlesVM, renamed: the view model (in the owner's store under
// "androidx.lifecycle.internal.SavedStateHandlesVM") that keeps each SavedStateHandle by its key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HandlesViewModel extends ModelBase {
    /** The store key the view model is kept under. */
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    /** SavedStateHandle by key (raw: callers walk its entries untyped). */
    @SuppressWarnings("rawtypes")
    public final Map handles = new LinkedHashMap();

    /** The owner's HandlesViewModel, made and put in its store on first use. */
    public static HandlesViewModel of(StoreOwner owner) {
        ViewModelStore store = owner.getViewModelStore();
        ViewModel existing = store.get(KEY);
        if (existing instanceof HandlesViewModel) {
            return (HandlesViewModel) existing;
        }
        HandlesViewModel created = new HandlesViewModel();
        store.put(KEY, created);
        return created;
    }
}
