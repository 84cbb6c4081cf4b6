package app.core;

/** Told how many second-screen clients are connected after a change. */
public interface StateListener {
    void onChanged(int connectedClients);
}
