// Stand-in for the WebRTC Android SDK's MediaConstraints (org.webrtc.MediaConstraints); the stand-in peer connection takes no constraints.
package org.webrtc;

public class MediaConstraints {
}
