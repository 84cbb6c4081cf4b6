// Stand-in for the owner of a per-gesture handler (a pointer-input node's gesture logic), renamed: what it does with
// the events of one gesture.
package app.core

interface SessionOwner {
    /** Handles one gesture, reading its events from [scope]. */
    suspend fun awaitGesture(scope: ContinuationContext)
}
