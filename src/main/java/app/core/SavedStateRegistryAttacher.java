/*
 * Registers a provider's saved state in a registry under a fixed key and watches lifecycle events
 * to undo the attachment. attachTo must come first: it marks the instance attached, adds it as a
 * callback and registers the provider's state. A second call before ON_DESTROY throws
 * IllegalStateException. On ON_DESTROY, onStateChanged clears the flag and removes the instance
 * from the owner's lifecycle, after which attachTo may run again. close does nothing.
 */
package app.core;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRegistryAttacher implements LifecycleObserver, Closeable {
    public boolean attached;
    public final String key;
    public final SavedStateHandle provider;

    public SavedStateRegistryAttacher(String str, SavedStateHandle savedStateProvider) {
        this.key = str;
        this.provider = savedStateProvider;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeCallback(this);
        }
    }

    public final void attachTo(BackDispatcher lifecycle, SavedStateRegistry savedStateRegistry) {
        // Both arguments are checked for null before the attached flag or the registry is touched.
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (!this.attached) {
            this.attached = true;
            lifecycle.addCallback(this);
            SavedStateHandle savedStateProvider = this.provider;
            savedStateRegistry.registerProvider(this.key, savedStateProvider.state);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }
}
