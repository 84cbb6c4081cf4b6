package app.core;

/**
 * The connection state a frame source reports to the session: searching for the console,
 * connected ({@link SessionConnected}), or disconnected with a reason
 * ({@link ConnectionDisconnected}).
 */
public abstract class ConnectionPhase {
    protected ConnectionPhase() {
    }
}
