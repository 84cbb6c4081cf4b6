// Stand-in for Compose foundation's ContentInViewNode.Request, renamed: one queued bring-into-view call, the bounds
// it wants visible (read again at each use) and the suspended caller to resume once they are.
package app.core

import kotlinx.coroutines.CancellableContinuation

class BringIntoViewRequest(
    val currentBounds: () -> FloatRect?,
    val continuation: CancellableContinuation<Unit>,
)
