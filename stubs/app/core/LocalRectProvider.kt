// Stand-in for Compose foundation's BringIntoViewResponderNode.localRect, renamed: a child's requested rect in the
// responder node's coordinates, or null once either side has left the composition. The stand-in keeps no offsets
// between coordinators, so the child's rect is taken as it is.
package app.core

class LocalRectProvider(
    private val node: BringIntoViewNode,
    private val coordinates: Element,
    private val boundsProvider: () -> FloatRect?,
) : () -> FloatRect? {
    override fun invoke(): FloatRect? {
        if (!node.isAttached() || !coordinates.isAttached()) return null
        return boundsProvider()
    }
}
