/*
 * Wraps one of two static EglThread calls as a Runnable, chosen by the mode given at construction.
 */
package app.core;

import org.webrtc.EglThread;

public final class EglThreadTask implements Runnable {
    public final int mode;
    public final EglThread thread;

    public EglThreadTask(EglThread eglThread, int i) {
        this.mode = i;
        this.thread = eglThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls EglThread.c, and every other value calls EglThread.d.
        switch (this.mode) {
            case 0:
                EglThread.c(this.thread);
                return;
            default:
                EglThread.d(this.thread);
                return;
        }
    }
}
