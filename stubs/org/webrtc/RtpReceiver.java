// Stand-in for the WebRTC Android SDK's RtpReceiver (org.webrtc.RtpReceiver): the receiving side of a transceiver and its track.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
