// Stand-in for the WebRTC Android SDK's SoftwareVideoEncoderFactory (org.webrtc.SoftwareVideoEncoderFactory); the stand-in sends no video.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
