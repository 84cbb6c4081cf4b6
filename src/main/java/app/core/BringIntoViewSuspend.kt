/*
 * Suspends the caller until its node's bounds have been handled by the responder. It returns at
 * once when there are no bounds or they are already visible. Queued requests are ordered so that
 * each one sits just after the nearest request that fully contains it.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import app.core.Element as NodeCoordinates
import app.core.FloatRect as Bounds

internal suspend fun bringIntoViewSuspend(
    node: BringIntoViewNode,
    coordinates: NodeCoordinates,
    boundsProvider: () -> Bounds?,
) {
    val p = node.responder
    val n = LocalRectProvider(node, coordinates, boundsProvider)
    val rect = n()

    if (rect == null || p.isVisible(rect, p.viewportSize)) {
        return
    }

    suspendCancellableCoroutine<Unit> { continuation ->
        val context = BringIntoViewRequest(n, continuation)
        val wOld = p.requestQueue
        // The bounds are read again inside the block. If they are gone, the caller resumes at once
        // without being queued.
        val relocated = n()
        if (relocated == null) {
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }
        continuation.invokeOnCancellation(
            ChannelCallback(
                13,
                wOld,
                context,
            ),
        )

        val a = wOld.requests
        // Yeni istek, onu tamamen kapsayan en yakın isteğin arkasına eklenir; böyle bir istek yoksa başa eklenir.
        var inserted = false
        // Scans from the newest request back. Example: queued (0,0,100,100) and new (10,10,20,20)
        // intersect to the new rect, so the new request goes right after the queued one.
        for (i in a.size - 1 downTo 0) {
            val rect2 = (a.content[i] as BringIntoViewRequest).currentBounds()
            if (rect2 != null) {
                val bringIntoViewRect = relocated.intersect(rect2)
                if (bringIntoViewRect == relocated) {
                    a.add(i + 1, context)
                    inserted = true
                    break
                }
                // Example: queued (0,0,10,10) and new (50,50,60,60) do not intersect to the queued
                // rect, so that request and every later one are cancelled.
                if (bringIntoViewRect != rect2) {
                    val exception = CancellationException(
                        "bringIntoView call interrupted by a newer, non-overlapping call",
                    )
                    for (j in a.size - 1 downTo i) {
                        (a.content[j] as BringIntoViewRequest).continuation.cancel(exception)
                    }
                }
            }
        }

        if (!inserted) {
            a.add(0, context)
        }

        if (!p.isAnimating) {
            p.startAnimation()
        }
    }
}
