package app.core;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the video decoder for the stream statistics: when a frame goes into the decoder its start
 * (elapsed realtime ms) is kept under the frame's timestamp (ns); when the decoded frame comes back
 * the start is taken out and the listener hears the frame's time (ms), start and end.
 */
public final class DecodeTimingTracker {
    /** Hears each decoded frame: its timestamp in ms, and when decoding started and ended. */
    public interface Listener {
        void onFrameDecoded(long frameTimeMs, long decodeStartMs, long decodeEndMs);
    }

    public final Map pendingTimestamps = new ConcurrentHashMap();
    public final Listener statsListener;

    public DecodeTimingTracker(Listener statsListener) {
        this.statsListener = statsListener;
    }

    /** Notes that the frame with this timestamp goes into the decoder now. */
    public void markStart(long timestampNs) {
        pendingTimestamps.put(Long.valueOf(timestampNs), Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
