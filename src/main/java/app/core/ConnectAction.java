package app.core;

/** What discovery decided for the console; RemoteSession2 branches on the ordinal. */
public enum ConnectAction {
    CONNECT,
    WAKE,
    WAIT_UNTIL_ON
}
