// Stand-in for Compose foundation's IndicationNodeFactory, renamed: an Indication that makes its own modifier node.
package app.core;

public interface IndicationInstance extends Indication {
    /** The node that shows the indication for interactionSource; null here, nothing is drawn. */
    default ModifierNode create(Dispatcher interactionSource) {
        return null;
    }
}
