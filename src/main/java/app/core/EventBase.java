package app.core;

/** Base of the native session events that carry data. */
public abstract class EventBase extends SessionEvent {
    protected EventBase() {
    }
}
