// Stand-in for AndroidX OnBackPressedDispatcher's OnBackPressedCancellable, renamed; takes one
// callback out of its dispatcher again.
package app.core;

public final class BackCallbackCancellable implements Cancellable {
    public final BackCallbackRegistry registry;
    public final BackCallback callback;

    public BackCallbackCancellable(BackCallbackRegistry registry, BackCallback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        registry.callbacks.remove(callback);
        if (registry.current == callback) {
            callback.onBackCancelled();
            registry.current = null;
        }
        callback.cancellables.remove(this);
        callback.enabledChangedCallback = null;
        registry.updateEnabledCallbacks();
    }
}
