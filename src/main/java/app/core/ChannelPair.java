package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Compose text's TextInputService (renamed): the platform input service and the session currently open. */
public final class ChannelPair {
    public final EventSink sink;
    public final AtomicReference<ChannelOffer> current = new AtomicReference<>();
    /** The current session under the name the focused-rect code reads. */
    public final AtomicReference<ChannelOffer> b = current;

    /** The current session under the name the platform text-input session sets it by. */
    public final AtomicReference<ChannelOffer> offer = current;

    public ChannelPair(EventSink sink) {
        this.sink = sink;
    }

    /** Starts input on the platform service and makes the new session the current one. */
    public ChannelOffer startInput(Context2 value, ImeOptions imeOptions, kotlin.jvm.functions.Function1 onEditCommand,
            kotlin.jvm.functions.Function1 onImeAction) {
        sink.startInput(value, imeOptions, onEditCommand, onImeAction);
        ChannelOffer session = new ChannelOffer(this, sink);
        current.set(session);
        return session;
    }

    /** TextInputService.stopInput(): stops input on the platform service, whichever session is current. */
    public void stopInput() {
        sink.stopInput();
    }

    /** Stops the session if it is the current one. */
    public void stopInput(ChannelOffer session) {
        if (current.compareAndSet(session, null)) {
            sink.stop();
        }
    }
}
