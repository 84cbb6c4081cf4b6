/*
 * Choreographer frame callback whose action is chosen by id. Ids 0 and 1 run target as a Runnable
 * and ignore the frame time, and any other id passes target and the frame time to
 * RenderSynchronizer.b.
 */
package app.core;

import android.view.Choreographer;

import org.webrtc.RenderSynchronizer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final int id;
    public final Object target;

    public FrameRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.id) {
            case 0:
                ((Runnable) this.target).run();
                break;
            case 1:
                ((Runnable) this.target).run();
                break;
            default:
                RenderSynchronizer.b((RenderSynchronizer) this.target, frameTimeNanos);
                break;
        }
    }
}
