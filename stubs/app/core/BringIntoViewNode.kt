// Stand-in for Compose foundation's BringIntoViewResponderNode, renamed: the modifier node of a scrollable that
// answers bring-into-view calls of its children through its responder.
package app.core

class BringIntoViewNode(var responder: ContentInViewNode) : ModifierNode() {
    override fun onDetach() {
        responder.onDetach()
    }
}
