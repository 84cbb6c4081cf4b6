/*
 * Saves and restores the bundles of the SavedStateHandles held by a lazily created
 * HandlesViewModel through a SavedStateRegistry. restoreState merges the registry's restored
 * bundle over any earlier one, at most once until the next save. saveState writes that merged
 * bundle plus each handle's non-empty state under the handle's key. saveState clears the restored
 * flag, so the next restoreState consumes from the registry again.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesSaver implements SavedStateRegistry.Provider {
    public final SavedStateRegistry registry;
    public boolean restored;
    public Bundle restoredState;

    public final Lazy providerLazy;

    public SavedStateHandlesSaver(SavedStateRegistry stateRegistry, StoreOwner owner) {
        Intrinsics.checkNotNullParameter(stateRegistry, "savedStateRegistry");
        this.registry = stateRegistry;
        // The HandlesViewModel is created from the owner only on the first getValue, which both
        // saveState and restoreState trigger.
        this.providerLazy = ColorConverter.lazy(new ScrollState2(owner, 2));
    }

    @Override
    public final Bundle saveState() {
        Bundle out = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so a handle bundle written below replaces an
            // entry with the same key.
            out.putAll(restoredState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.providerLazy.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle saveState = ((SavedStateHandle) entry.getValue()).savedStateProvider.saveState();
            // Handles whose state equals Bundle.EMPTY are left out of the output.
            if (!Intrinsics.areEqual(saveState, Bundle.EMPTY)) {
                out.putBundle(str, saveState);
            }
        }
        this.restored = false;
        return out;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle bundle = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // Registry entries are applied after the older ones, so on a shared key the
                // registry's bundle wins.
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            HandlesViewModel handlesViewModel = (HandlesViewModel) this.providerLazy.getValue();
        }
    }
}
