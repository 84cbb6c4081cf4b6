// Stand-in for the WebRTC Android SDK's SurfaceViewRenderer (org.webrtc.SurfaceViewRenderer). a is the SDK's own lambda body the first
// commit calls: taking the new rotated frame size.
package org.webrtc;

public class SurfaceViewRenderer {
    volatile int rotatedFrameWidth;
    volatile int rotatedFrameHeight;

    public static void a(SurfaceViewRenderer renderer, int rotatedFrameWidth, int rotatedFrameHeight) {
        renderer.rotatedFrameWidth = rotatedFrameWidth;
        renderer.rotatedFrameHeight = rotatedFrameHeight;
    }
}
