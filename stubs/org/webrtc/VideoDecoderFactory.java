// Stand-in for the WebRTC Android SDK's VideoDecoderFactory (org.webrtc.VideoDecoderFactory); the stand-in receives raw frames and asks it for no decoder.
package org.webrtc;

public interface VideoDecoderFactory {
}
