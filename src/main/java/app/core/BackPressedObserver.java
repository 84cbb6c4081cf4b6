/*
 * Ties a back callback's registration to a lifecycle. The constructor subscribes this observer to
 * the dispatcher, ON_START appends the callback to the registry's list, ON_STOP cancels that
 * registration, and ON_DESTROY runs cancel to detach everything.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedObserver implements LifecycleObserver, Cancellable {
    public BackCallbackCancellable cancellable;
    public final BackCallbackRegistry backDispatcher;
    public final BackDispatcher dispatcher;
    public final BackCallback callback;

    /**
     * Undoes the constructor and the last ON_START: it unsubscribes from the dispatcher, drops
     * this from the callback's cancellables, cancels any live registration and clears the field.
     */
    @Override
    public final void cancel() {
        this.dispatcher.removeCallback(this);
        this.callback.cancellables.remove(this);
        BackCallbackCancellable current = this.cancellable;
        if (current != null) {
            current.cancel();
        }
        this.cancellable = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            BackCallbackRegistry backDispatcher = this.backDispatcher;
            backDispatcher.getClass();
            BackCallback onBackPressedCallback = this.callback;
            Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
            // Each ON_START appends a new entry at the end of callbacks, so a start after a stop
            // registers the callback again.
            backDispatcher.callbacks.addLast(onBackPressedCallback);
            BackCallbackCancellable cancellable = new BackCallbackCancellable(backDispatcher, onBackPressedCallback);
            onBackPressedCallback.cancellables.add(cancellable);
            backDispatcher.updateEnabledCallbacks();
            // After the immediate refresh on the line above, this keeps the registry in step
            // whenever the callback's enabled state changes later.
            onBackPressedCallback.enabledChangedCallback = new MethodRef(0, backDispatcher, BackCallbackRegistry.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 9);
            this.cancellable = cancellable;
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            // The field still holds this cancellable afterwards, and only cancel clears it.
            BackCallbackCancellable current = this.cancellable;
            if (current != null) {
                current.cancel();
                return;
            }
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }

    public BackPressedObserver(BackCallbackRegistry backDispatcher, BackDispatcher backDispatcher2, BackCallback backCallback) {
        Intrinsics.checkNotNullParameter(backCallback, "onBackPressedCallback");
        this.backDispatcher = backDispatcher;
        this.dispatcher = backDispatcher2;
        this.callback = backCallback;
        backDispatcher2.addCallback(this);
    }
}
