/*
 * Starts the session's current node, which must be a LifecycleListener or the cast throws.
 */
package app.core

import app.core.SlotWriter as Bounds

object NodeLifecycleOp : AnchorNodeBase(0, 0, 3) {
    override fun runLifecycleCallback(painter: Painter5, session: XboxSession, bounds: Bounds, options: Options) {
        val opNode = session.current
        (opNode as LifecycleListener).onStart()
    }
}
