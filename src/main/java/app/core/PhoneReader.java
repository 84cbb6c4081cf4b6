package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the in-game phone screen: the frame handler leaves the newest phone image in pending
 * (under this reader's monitor), the pipeline's run takes it, and publish hands the read lines to
 * the callback. A cancelled reader takes no more images.
 */
public final class PhoneReader {
    public final Function1 callback;
    public final Object translator;
    public final Object server;
    public boolean cancelled;
    public Object pending;
    public Long lastPublishMs;

    public PhoneReader(Function1 callback, Object translator, Object server) {
        this.callback = callback;
        this.translator = translator;
        this.server = server;
    }

    /** Takes the pending image, or null when there is none. */
    public final synchronized Object take() {
        Object image = this.pending;
        this.pending = null;
        return image;
    }

    public final void publish(List lines) {
        this.callback.invoke(lines);
    }
}
