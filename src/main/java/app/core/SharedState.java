package app.core;

/** A process-wide state object that is shared by its holders (a marker read before a guarded write). */
public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
}
