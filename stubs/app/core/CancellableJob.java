// Stand-in for the coroutine library's ReceiveChannel.cancel(cause), renamed: cancels a channel, dropping what it holds.
package app.core;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause, boolean dropPending);
}
