package app.core;

/** Base of the native session events that carry data. */
public abstract class EventBase extends SessionEvent {
    protected EventBase() {
    }

    /** Int equality (a renamed Kotlin helper merged under this name). */
    public static boolean intsEqual(int a, int b) {
        return a == b;
    }
}
