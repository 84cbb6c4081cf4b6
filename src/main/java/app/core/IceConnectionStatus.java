package app.core;

/** ICE state as the Xbox stream health cares about it; PeerConnectionObserver branches on the ordinal. */
public enum IceConnectionStatus {
    CONNECTED,
    DISCONNECTED,
    FAILED,
    OTHER
}
