/*
 * Loops while the scope is active: it waits for a DragStarted, runs the drag until a stop or
 * cancel arrives, then reports that ending to the node.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Waits for a drag start on [dragger]'s channel, runs the drag, then reports how it ended;
 * a cancelled drag is reported as cancelled.
 */
private class DragGestureCollector(
    private val dragger: DragNode
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            var event: DragEvent? = dragger.channel?.receive()
            if (event !is DragEvent.DragStarted) {
                continue
            }
            dragger.processDragStart(event)
            try {
                dragger.drag {
                    // If the channel turns null, the loop breaks with event still a DragStarted,
                    // so neither ending is reported.
                    while (event !is DragEvent.DragStopped && event !is DragEvent.DragCancelled) {
                        event = dragger.channel?.receive() ?: break
                    }
                }
                // The lambda reassigns event, so the compiler cannot smart-cast it and an explicit
                // cast is needed.
                if (event is DragEvent.DragStopped) {
                    dragger.processDragStop(event as DragEvent.DragStopped)
                } else if (event is DragEvent.DragCancelled) {
                    dragger.processDragCancel()
                }
            } catch (e: CancellationException) {
                // Coroutine cancellation during the drag is reported as a drag cancel.
                dragger.processDragCancel()
            }
        }
    }

}
