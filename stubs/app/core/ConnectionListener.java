// Stand-in (renamed) for a listener told when a connection's state changes.
package app.core;

public interface ConnectionListener {
    void onConnectionChanged(Object state);
}
