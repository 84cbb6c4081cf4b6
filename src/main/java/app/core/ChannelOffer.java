package app.core;

/** Compose text's TextInputSession (renamed): one open input session of a text field. */
public final class ChannelOffer {
    public final ChannelPair service;
    public final EventSink sink;
    /** service and sink under the names the focused-rect code reads. */
    public final ChannelPair a;
    public final EventSink b;

    public ChannelOffer(ChannelPair service, EventSink sink) {
        this.service = service;
        this.sink = sink;
        this.a = service;
        this.b = sink;
    }

    public boolean isOpen() {
        return service.current.get() == this;
    }

    public void dispose() {
        service.stopInput(this);
    }

    /** Hands the new value to the keyboard while the session is open. */
    public boolean update(Context2 oldValue, Context2 newValue) {
        if (isOpen()) {
            sink.update(oldValue, newValue);
        }
        return isOpen();
    }
}
