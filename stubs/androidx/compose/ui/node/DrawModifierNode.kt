// Stand-in for Compose UI's DrawModifierNode.invalidateDraw: asks for the node's content to be drawn again.
// The stand-in draws no pixels, so there is nothing to redo beyond noting the request.
@file:JvmName("DrawModifierNodeKt")
package androidx.compose.ui.node

import app.core.ModifierNode

/** invalidateDraw: nothing is drawn here, so the request ends at the node. */
fun ModifierNode.invalidateDraw() {
}
