package app.core;

/**
 * Stream-health state of one session, read and written under its own monitor. The console stream
 * uses the stall fields (lastFrameAt, recovering, failureStreak, startedAt, pendingDelay) and the
 * decoder choice (attemptCount); the Xbox stream uses the frame and ICE fields (lastFrameTime,
 * iceDisconnectedAt, iceFailed, degraded).
 */
public final class SessionState {
    /** Address of the console the open native session talks to, or null. */
    public Object activeHost;
    /** Sessions started so far; its parity picks the video decoder type. */
    public int attemptCount;
    /** Elapsed realtime of the last frame, or null before the stall clock starts. */
    public Long lastFrameAt;
    /** Set once frames flow; the stall limit is then 15 s instead of 5 s. */
    public boolean recovering;
    /** Sessions in a row that ended without a picture. */
    public int failureStreak;
    public Long startedAt;
    public long pendingDelay;
    /** Frames counted since the session connected. */
    public long frameCount;

    /** Xbox: elapsed realtime of the last frame (Long), or null before the first. */
    public Object lastFrameTime;
    /** Xbox: when ICE went DISCONNECTED, or null while it is connected. */
    public Object iceDisconnectedAt;
    public boolean iceFailed;
    /** Xbox: the picture is currently judged degraded (set once per transition). */
    public boolean degraded;

    /** The console account the live session is linked to; cleared when the session drops. */
    public static volatile Object linkedUser;

    public static void setLinkedUser(Object user) {
        linkedUser = user;
    }

    public SessionState() {
    }

    public SessionState(int kind) {
    }

    /** One diagnostic line: frames, time since the last frame and since the start. */
    public synchronized String describe(long now) {
        StringBuilder sb = new StringBuilder();
        sb.append("kare ").append(frameCount);
        if (lastFrameAt != null) {
            sb.append(", son kare ").append((now - lastFrameAt.longValue()) / 1000L).append(" sn önce");
        }
        if (startedAt != null) {
            sb.append(", oturum ").append((now - startedAt.longValue()) / 1000L).append(" sn");
        }
        sb.append(", deneme ").append(attemptCount);
        return sb.toString();
    }

    /**
     * One-line summary of the session's timeline at now (elapsed realtime): how long it ran, the
     * frames it got and the sessions in a row without a picture; null when no session was started.
     */
    public final synchronized String summarize(long now) {
        if (startedAt == null && lastFrameAt == null && frameCount == 0L) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (startedAt != null) {
            sb.append("süre=").append((now - startedAt.longValue()) / 1000L).append("s ");
        }
        sb.append("kare=").append(frameCount);
        if (lastFrameAt != null) {
            sb.append(" sonKare=").append((now - lastFrameAt.longValue()) / 1000L).append("s önce");
        }
        sb.append(" resimsiz=").append(failureStreak);
        return sb.toString();
    }
}
