package app.core;

import java.util.Set;

/** The WebRTC stats report fields the Xbox streamer logs while it waits for the first frame. */
public final class StatsKeys {
    public static final Set NAMES = kotlin.collections.SetsKt.setOf(new String[]{
            "framesReceived", "framesDecoded", "framesDropped", "keyFramesDecoded", "packetsLost",
            "packetsReceived", "bytesReceived", "frameWidth", "frameHeight", "jitter"});

    private StatsKeys() {
    }
}
