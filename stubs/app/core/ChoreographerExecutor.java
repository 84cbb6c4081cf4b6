// Stand-in for Compose UI's Choreographer.asExecutor() (TextInputServiceAndroid), renamed: runs each task on the
// next frame callback of the given Choreographer.
package app.core;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable task) {
        choreographer.postFrameCallback(frameTimeNanos -> task.run());
    }
}
