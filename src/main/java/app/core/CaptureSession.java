package app.core;

/**
 * A capture run that records what the screen shows for a pack instead of a live translation
 * session. While one is active, shown lines are not counted toward the pack pool that the session
 * switches to (see the shown-pair callback); it holds what it was started for.
 */
public final class CaptureSession {
    public final String packId;
    public final long startedAt;

    public CaptureSession(String packId, long startedAt) {
        this.packId = packId;
        this.startedAt = startedAt;
    }
}
