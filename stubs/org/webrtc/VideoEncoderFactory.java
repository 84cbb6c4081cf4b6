// Stand-in for the WebRTC Android SDK's VideoEncoderFactory (org.webrtc.VideoEncoderFactory); the stand-in sends no video.
package org.webrtc;

public interface VideoEncoderFactory {
}
