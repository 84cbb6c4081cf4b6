package app.core;

/** Event of an open native session handed to its scheduler (login PIN request, stop). */
public abstract class SessionEvent {
    protected SessionEvent() {
    }
}
