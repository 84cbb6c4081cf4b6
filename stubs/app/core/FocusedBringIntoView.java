// Stand-in for Compose foundation's focus coroutine of FocusableNode (coroutineScope.launch { bringIntoView() }),
// renamed: when a focusable gains focus, it asks the nearest bring-into-view parent (a scrollable) or else the host
// View to show the node's bounds.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusedBringIntoView extends SuspendLambda implements Function2 {
    public final ModifierNode node;
    private int label;

    public FocusedBringIntoView(ModifierNode node, ContextEmitter completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FocusedBringIntoView) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object value, ContextEmitter completion) {
        return new FocusedBringIntoView(node, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = bringIntoView(node, this);
                if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** DelegatableNode.bringIntoView(): the whole node; Unit when detached or when the parent did not suspend. */
    public static Object bringIntoView(ModifierNode node, ContextEmitter completion) {
        if (!node.node.isAttached) {
            return Unit.INSTANCE;
        }
        Element coordinates = AppUiHelpers.requireLayoutCoordinates(node);
        Object found = TraversableNodes.findNearestAncestor(node, NodeKeys.BRING_INTO_VIEW);
        BringIntoViewParent parent = found instanceof BringIntoViewParent ? (BringIntoViewParent) found : new DefaultBringIntoViewParent(node);
        Function0 bounds = () -> {
            if (!coordinates.isAttached()) {
                return null;
            }
            long size = coordinates.getSize();
            return new FloatRect(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
        };
        Object outcome = parent.bringChildIntoView(coordinates, bounds, completion);
        return outcome == SuspendState2.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
