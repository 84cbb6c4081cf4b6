package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The three setters of SubcomposeLayoutState (SubcomposeStateHolder), applied to the layout node of a
 * SubcomposeLayout as the composer sets it up: kind 2 setRoot, kind 0 setCompositionContext, kind 1
 * setMeasurePolicy. In this stand-in the node keeps its subcompositions itself (NodeCoordinator.subcompose), so
 * attaching the state and the parent context only asks the node for a new layout; the measure policy is the node's.
 */
public final class SlotCallback implements Function2 {
    public final SubcomposeStateHolder holder;
    public final int kind;

    public SlotCallback(SubcomposeStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        NodeCoordinator layoutNode = (NodeCoordinator) node;
        switch (kind) {
            case 1:
                layoutNode.setMeasurePolicy(value);
                break;
            case 0:
                if (value instanceof java.util.Map) {
                    layoutNode.setCompositionLocalMap(value);
                }
                layoutNode.requestLayout();
                break;
            default:
                layoutNode.requestLayout();
                break;
        }
        return Unit.INSTANCE;
    }
}
