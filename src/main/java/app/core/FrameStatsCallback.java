/*
 * Builds one log line from a WebRTC stats report and passes it to XboxStreamer.logMessage. The
 * line starts with the elapsed time in whole seconds, the label and the request's attempt count.
 * It then adds the byte, packet and decoded-frame counters of each inbound-rtp video entry.
 */
package app.core;

import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * Logs one line of WebRTC statistics while the first Xbox frame is awaited: the label, the seconds
 * since the wait began, the keyframe attempts and the inbound video counters.
 */
public final class FrameStatsCallback implements RTCStatsCollectorCallback {
    public final XboxStreamer streamer;
    public final long elapsed;
    public final KeyframeRequest request;
    public final String label;

    public FrameStatsCallback(XboxStreamer streamer, long elapsed, KeyframeRequest request, String label) {
        this.streamer = streamer;
        this.elapsed = elapsed;
        this.request = request;
        this.label = label;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport report) {
        // Integer division drops the fraction, so an elapsed value of 4500 prints as 4.
        StringBuilder line = new StringBuilder("tanı ").append(this.elapsed / 1000L).append(" sn: ").append(this.label)
                .append(", keyframe isteği ").append(this.request.attemptCount);
        // A null report or stats map still logs the header on its own.
        Map<String, RTCStats> stats = report != null ? report.getStatsMap() : null;
        if (stats != null) {
            for (RTCStats s : stats.values()) {
                if (!"inbound-rtp".equals(s.getType())) continue;
                Map<String, Object> m = s.getMembers();
                if (m == null || !"video".equals(String.valueOf(m.get("kind")))) continue;
                // A missing counter prints as 0, and each video entry appends its own group of
                // three counters.
                line.append(", video bayt ").append(m.getOrDefault("bytesReceived", 0))
                        .append(", paket ").append(m.getOrDefault("packetsReceived", 0))
                        .append(", çözülen kare ").append(m.getOrDefault("framesDecoded", 0));
            }
        }
        XboxStreamer.logMessage(line.toString());
    }
}
