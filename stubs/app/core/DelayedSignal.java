// Stand-in for Compose UI's PointerEventTimeoutCancellationException, renamed: ends a withTimeout wait for pointer
// events once its time (in milliseconds) has passed.
package app.core;

import java.util.concurrent.CancellationException;

public class DelayedSignal extends CancellationException {
    public final long time;

    public DelayedSignal(long time) {
        super("Timed out waiting for " + time + " ms");
        this.time = time;
    }
}
