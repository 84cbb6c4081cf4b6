// Stand-in for the WebRTC Android SDK's EglRenderer (org.webrtc.EglRenderer); no pixels are drawn. a and d are the SDK's own
// lambda bodies the first commit calls: releasing the EGL surface then running the callback, and releasing the
// renderer's resources then counting the cleanup barrier down.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    volatile boolean hasSurface;
    volatile boolean released;

    public static void a(EglRenderer renderer, Runnable completionCallback) {
        renderer.hasSurface = false;
        completionCallback.run();
    }

    public static void d(EglRenderer renderer, CountDownLatch eglCleanupBarrier) {
        renderer.hasSurface = false;
        renderer.released = true;
        eglCleanupBarrier.countDown();
    }
}
