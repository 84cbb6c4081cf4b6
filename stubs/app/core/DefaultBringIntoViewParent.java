// Stand-in for Compose foundation's default BringIntoViewParent (AndroidBringIntoViewParent), renamed: asks the
// host View to show the rect (View.requestRectangleOnScreen) when no scrollable ancestor handles it.
package app.core;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBringIntoViewParent implements BringIntoViewParent {
    public final Marker3 node;

    public DefaultBringIntoViewParent(Marker3 node) {
        this.node = node;
    }

    @Override
    public Object bringChildIntoView(Element childCoordinates, Function0 boundsProvider, ContextEmitter completion) {
        Object bounds = boundsProvider.invoke();
        NodeCoordinator layoutNode = node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
        View view = layoutNode != null ? layoutNode.owner : null;
        if (bounds instanceof FloatRect && view != null) {
            FloatRect rect = (FloatRect) bounds;
            view.requestRectangleOnScreen(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
