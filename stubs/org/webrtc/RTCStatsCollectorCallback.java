// Stand-in for the WebRTC Android SDK's RTCStatsCollectorCallback (org.webrtc.RTCStatsCollectorCallback): receives a stats report.
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
