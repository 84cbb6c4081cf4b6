package app.core;

/**
 * AppState.server: created once, on first use or during AppState.init. No caller reads a member
 * of it, so it holds nothing.
 */
public final class Server {
    public Server() {
    }
}
