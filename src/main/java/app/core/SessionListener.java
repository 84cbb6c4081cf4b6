// The listener a stream-session store (StreamSession.owner) tells after each change.
package app.core;

public interface SessionListener {
    void notifyUpdated();

    /** The name StreamSession.removeSession calls. */
    default void onSessionsChanged() {
        notifyUpdated();
    }
}
