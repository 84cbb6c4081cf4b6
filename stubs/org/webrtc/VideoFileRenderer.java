// Stand-in for the WebRTC Android SDK's VideoFileRenderer (org.webrtc.VideoFileRenderer); it counts the frames it is given and writes
// no file. a and c are the SDK's own lambda bodies the first commit calls: rendering one frame on the render thread,
// and releasing then counting the cleanup barrier down.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class VideoFileRenderer {
    volatile int frameCount;
    volatile boolean released;

    public static void a(VideoFileRenderer renderer, VideoFrame frame) {
        if (!renderer.released) {
            renderer.frameCount++;
        }
        frame.release();
    }

    public static void c(VideoFileRenderer renderer, CountDownLatch cleanupBarrier) {
        renderer.released = true;
        cleanupBarrier.countDown();
    }
}
