// Stand-in for Compose foundation's FocusedBoundsObserverNode (Modifier.onFocusedBoundsChanged), renamed: told the
// layout coordinates of the focused node below it (null when focus leaves), it calls its callback and then tells the
// next such observer above it.
package app.core;

import kotlin.jvm.functions.Function1;

public class Handle extends ModifierNode implements TraversableNodes.Keyed {
    /** The traverse key the focused node's search looks for. */
    public static final Object KEY = "androidx.compose.foundation.FocusedBoundsObserverNode";

    public Function1 onPositioned;

    public Handle(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public Object getTraverseKey() {
        return KEY;
    }

    /** onFocusBoundsChanged(focusedBounds). */
    public void setTarget(Element focusedBounds) {
        onPositioned.invoke(focusedBounds);
        Object parent = isAttached ? TraversableNodes.findNearestAncestor(this, KEY) : null;
        if (parent instanceof Handle) {
            ((Handle) parent).setTarget(focusedBounds);
        }
    }
}
