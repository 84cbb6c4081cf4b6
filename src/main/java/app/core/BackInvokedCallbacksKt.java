/*
 * Creates a back-gesture callback from a Clock and attaches it to, or detaches it from, a view's
 * OnBackInvokedDispatcher.
 */
package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCallbacksKt {
    public static final OnBackInvokedCallback createBackCallback(Clock clock) {
        return new BackInvokedCallbackAdapter(clock, 0);
    }

    public static final void registerBackCallback(View view, Object callback) {
        // Other callback types, or a view with no dispatcher, are silently ignored; 1000000 is a
        // priority above the default of 0, so this callback is offered back events before
        // default-priority ones.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    public static final void unregisterBackCallback(View view, Object callback) {
        // Removal only takes effect for the same callback instance that was registered.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}
