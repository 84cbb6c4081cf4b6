// Stand-in for the WebRTC Android SDK's RtpTransceiver (org.webrtc.RtpTransceiver): one media line with its direction and receiver.
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    final MediaStreamTrack.MediaType mediaType;
    final RtpTransceiverDirection direction;
    final String mid;
    private final RtpReceiver receiver;

    /**
     * Unlike the SDK, which wraps a native transceiver, the receiver here is built around the
     * given track.
     */
    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverDirection direction, String mid, MediaStreamTrack track) {
        this.mediaType = mediaType;
        this.direction = direction;
        this.mid = mid;
        this.receiver = new RtpReceiver(track);
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
