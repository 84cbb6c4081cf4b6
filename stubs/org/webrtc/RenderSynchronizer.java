// Stand-in for the WebRTC Android SDK's RenderSynchronizer (org.webrtc.RenderSynchronizer). b is the SDK's own frame-callback lambda
// body the first commit calls: it records the vsync time of the frame.
package org.webrtc;

public class RenderSynchronizer {
    volatile long lastFrameTimeNanos;

    public static void b(RenderSynchronizer synchronizer, long frameTimeNanos) {
        synchronizer.lastFrameTimeNanos = frameTimeNanos;
    }
}
