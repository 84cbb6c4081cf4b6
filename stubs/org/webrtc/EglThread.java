// Stand-in for the WebRTC Android SDK's EglThread (org.webrtc.EglThread). b, c and d are the SDK's own lambda bodies the first commit
// calls: the default release monitor (always lets the thread go), releasing the EGL context, and quitting the
// thread.
package org.webrtc;

public class EglThread {
    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }

    volatile boolean contextReleased;
    volatile boolean quit;

    public static boolean b(EglThread eglThread) {
        return true;
    }

    public static void c(EglThread eglThread) {
        eglThread.contextReleased = true;
    }

    public static void d(EglThread eglThread) {
        eglThread.quit = true;
    }
}
