package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Frames received by the Xbox streamer: a running total, and the count of the current connection
 * (activeSession), both guarded by lock.
 */
public final class FrameCounter {
    public final Object lock = new Object();
    public final Object totalFrames = new AtomicLong();
    public Object activeSession;
    public long sessionFrames;

    /** Frames of the given connection; 0 once another connection replaced it. */
    public final long framesFor(Object session) {
        synchronized (this.lock) {
            return this.activeSession == session ? this.sessionFrames : 0L;
        }
    }

    public final long getFrameCount(Object session) {
        return framesFor(session);
    }

    public final long countFor(Object session) {
        return framesFor(session);
    }
}
