/*
 * Layout node that measures its child with constraints offset by twice each padding and then
 * reports a size smaller than the child by those paddings. It also tracks focus and forwards
 * pointer input and cancellation to a handwriting delegate registered at construction.
 */
package app.core;

public final class HandwritingPaddingNode extends NodeBase implements FocusChangeListener, PlayerCallbacks, Focusable {
    public Clock onChange;
    public final HandwritingDelegate delegateNode;
    public boolean hasFocus;

    public HandwritingPaddingNode(Clock clock) {
        this.onChange = clock;
        // The collecting coroutine is given this node, and the delegate built around it is
        // registered through delegate() and kept for forwarding.
        FlowCollectCoroutine flowCollect = new FlowCollectCoroutine(this, null);
        HandwritingDelegate node = new HandwritingDelegate(null, null, null, flowCollect);
        delegate(node);
        delegateNode = node;
    }

    @Override
    public final void onFocusChanged(FocusInfo focusState) {
        hasFocus = focusState.isFocused();
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, LayoutChild child, long j) {
        int verticalPadding = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a.a_2);
        int horizontalPadding = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a.b);
        PlacedChild placed = child.measure(MiscUtils.offsetConstraints(horizontalPadding * 2, verticalPadding * 2, j));
        // The reported size is the child's minus both paddings. For example, a horizontal padding
        // of 8 px and a child 120 px wide give a width of 104 px. PaddingPlacer receives the child
        // and both paddings.
        return measureScope.layout(placed.width - (horizontalPadding * 2), placed.height - (verticalPadding * 2), EmptyAlignments.INSTANCE, new PaddingPlacer(placed, horizontalPadding, verticalPadding, 2));
    }

    @Override
    public final void onAttach(PointerEventInfo pointerEvent, PointerEventStage eventStage, long j) {
        delegateNode.onAttach(pointerEvent, eventStage, j);
    }

    @Override
    public final void cancel() {
        delegateNode.cancel();
    }
}
