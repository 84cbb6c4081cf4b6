// Stand-in for the per-gesture suspend lambda a pointerInput block hands to awaitEachGesture, renamed: it runs the
// owner's handling of one gesture (the null second argument is the compiled lambda's completion).
package app.core

import kotlin.coroutines.Continuation

class SessionBlock(
    private val owner: SessionOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ContinuationContext) -> Unit {
    override suspend fun invoke(scope: ContinuationContext) = owner.awaitGesture(scope)
}
