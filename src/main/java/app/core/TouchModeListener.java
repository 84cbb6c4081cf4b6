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
        lazyHolder.inputMode.setValue(isInTouchMode ? new TouchModeState(1) : new TouchModeState(2));
    }
}
