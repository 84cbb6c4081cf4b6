/*
 * Publishes touch-mode changes into the host's lazily held state, storing a LazyInitializer with
 * kind 1 in touch mode and kind 2 otherwise.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final DebugSettings host;

    public TouchModeListener(DebugSettings host) {
        this.host = host;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        LazyHolder lazyHolder = host.modeHolder;
        lazyHolder.lazyValue.setValue(isInTouchMode ? new LazyInitializer(1) : new LazyInitializer(2));
    }
}
