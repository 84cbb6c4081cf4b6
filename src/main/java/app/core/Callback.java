package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for two library lambdas, chosen by kind. 15: a padding node's placement block (places the
 * measured child inside the padding: first the Placeable, second the measure scope, third the node). 18: a text
 * field's edit-command callback (first the edit processor, second the value-change callback, third the box that
 * holds the open input session): the commands are applied, the session told the new value, and the callback
 * given it.
 */
public final class Callback implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Callback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 15: {
                LayoutMeasureScope scope = (LayoutMeasureScope) second;
                PaddingModifierNode node = (PaddingModifierNode) third;
                int x = scope.K(node.paddingValues.calculateStart(scope.getLayoutDirection()));
                int y = scope.K(node.paddingValues.top);
                PlacementScope.placeRelative((PlacementScope) arg, (Placeable) first, x, y);
                return Unit.INSTANCE;
            }
            case 18: {
                Context2 newValue = ((TranslatorWrapper) first).applyEdits((List) arg);
                Object session = third instanceof ObjectBox ? ((ObjectBox) third).value : null;
                if (session instanceof ChannelOffer) {
                    ((ChannelOffer) session).update(null, newValue);
                }
                ((Function1) second).invoke(newValue);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Callback kind " + kind);
        }
    }
}
