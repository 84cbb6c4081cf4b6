// Stand-in for AndroidX OnBackPressedDispatcher, renamed; a back press goes to the most recently
// added enabled callback, or to the fallback when none is enabled.
package app.core;

import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

public final class BackCallbackRegistry {
    public final ArrayDeque callbacks = new ArrayDeque();
    /**
     * Nothing in this stub sets current, while AndroidX sets it when a predictive back gesture
     * starts.
     */
    public BackCallback current;
    public final Runnable fallback;
    public boolean hasEnabledCallbacks;

    public BackCallbackRegistry(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackCallback callback) {
        callbacks.addLast(callback);
        BackCallbackCancellable cancellable = new BackCallbackCancellable(this, callback);
        callback.cancellables.add(cancellable);
        updateEnabledCallbacks();
        callback.enabledChangedCallback = () -> {
            updateEnabledCallbacks();
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Adds the callback while the owner is started; it leaves on stop and for good on destroy. */
    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        BackDispatcher lifecycle = owner.getLifecycle();
        // Only a LifecycleRegistry's state is checked, while AndroidX returns early for any
        // lifecycle already destroyed.
        if (lifecycle instanceof LifecycleRegistry && ((LifecycleRegistry) lifecycle).currentState == LifecycleState.DESTROYED) {
            return;
        }
        final BackCallbackRegistry registry = this;
        LifecycleObserver observer = new LifecycleObserver() {
            Cancellable live;

            @Override
            public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    registry.addCallback(callback);
                    live = callback.cancellables.get(callback.cancellables.size() - 1);
                } else if (event == LifecycleEvent.ON_STOP) {
                    if (live != null) {
                        live.cancel();
                    }
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    if (live != null) {
                        live.cancel();
                    }
                    live = null;
                    lifecycle.removeCallback(this);
                }
            }
        };
        lifecycle.addCallback(observer);
        callback.cancellables.add(() -> lifecycle.removeCallback(observer));
    }

    public BackCallback topEnabled() {
        ListIterator iterator = callbacks.listIterator(callbacks.getSize());
        while (iterator.hasPrevious()) {
            BackCallback callback = (BackCallback) iterator.previous();
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }

    public void updateEnabledCallbacks() {
        // Only stores the flag, while AndroidX, when the flag changes, also notifies its listener
        // and updates the platform back callback registration.
        hasEnabledCallbacks = topEnabled() != null;
    }

    public boolean hasEnabledCallbacks() {
        return topEnabled() != null;
    }

    public void onBackCancelled() {
        BackCallback callback = current != null ? current : topEnabled();
        current = null;
        if (callback != null) {
            callback.onBackCancelled();
        }
    }

    public void onBackPressed() {
        BackCallback callback = current != null ? current : topEnabled();
        current = null;
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
