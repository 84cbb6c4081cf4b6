// Stand-in for Compose UI's AndroidUiDispatcher, renamed: a dispatcher that runs blocks on its Handler's looper, with
// the Choreographer-driven frame clock (frameClock) beside it in the context.
package app.core;

import android.os.Handler;
import android.view.Choreographer;

public final class ChoreographerHolder extends DispatcherBase {
    /** The Main dispatcher's context (AndroidUiDispatcher.Main), made on first use. */
    public static volatile Object current;

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClock frameClock;

    public ChoreographerHolder(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return android.os.Looper.myLooper() != handler.getLooper();
    }

    /** AndroidUiFrameClock: frames come from the Choreographer. */
    public static final class FrameClock implements CoroutineContext.Element {
        public static final Object KEY = new Object();
        public final Choreographer choreographer;

        public FrameClock(Choreographer choreographer) {
            this.choreographer = choreographer;
        }

        @Override
        public Object getKey() {
            return KEY;
        }

        /** Calls onFrame with the next frame's time in nanoseconds. */
        public void postFrame(kotlin.jvm.functions.Function1 onFrame) {
            choreographer.postFrameCallback(frameTimeNanos -> onFrame.invoke(frameTimeNanos));
        }
    }
}
