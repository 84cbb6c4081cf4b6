// Stand-in for the WebRTC Android SDK's RTCStats (org.webrtc.RTCStats): one stats object (type, id, members).
package org.webrtc;

import java.util.Map;

/**
 * Printing gives Object's default text here, unlike WebRTC's RTCStats, whose toString lists its
 * fields.
 */
public class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
