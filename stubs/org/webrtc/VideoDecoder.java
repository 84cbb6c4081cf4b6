// Stand-in for the WebRTC Android SDK's VideoDecoder (org.webrtc.VideoDecoder); the stand-in receives raw frames, so only the callback type is used.
package org.webrtc;

public interface VideoDecoder {
    interface Callback {
        void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
    }
}
