// Stand-in for the WebRTC Android SDK's MediaStream (org.webrtc.MediaStream); only named in observer callbacks (unified plan sends none).
package org.webrtc;

public class MediaStream {
}
