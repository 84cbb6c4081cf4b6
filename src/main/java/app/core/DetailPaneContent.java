/*
 * Navigation content lambda that renders a back stack entry through composition locals when the
 * entry can be resolved. Unless the hidden flag is set, the passed entry is replaced by the newest
 * equal element of the back stack list, or by null if none matches. A null entry renders nothing.
 * Otherwise the entry and nav scope are wrapped in a remembered content value and handed, with the
 * owner state, to the composition-local provider.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

public final class DetailPaneContent extends Lambda implements Function4 {
    public final OwnerState navigator;
    public final MutableValue hidden;
    public final ValueHolder5 backStack;

    public DetailPaneContent(OwnerState ownerState, MutableValue stateHolder2, ValueHolder5 valueHolder5) {
        super(4);
        this.navigator = ownerState;
        this.hidden = stateHolder2;
        this.backStack = valueHolder5;
    }

    @Override // app.core.ValueCombiner
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Number) obj4).intValue();
        // When hidden is true the passed entry is used as it is, without checking the back stack.
        if (!((Boolean) this.hidden.getValue()).booleanValue()) {
            // Look the entry up in the back stack, newest first
            List list = (List) this.backStack.getValue();
            ListIterator listIterator = list.listIterator(list.size());
            Object found = null;
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (Intrinsics.areEqual(backStackEntry, (BackStackEntry) previous)) {
                    found = previous;
                    break;
                }
            }
            // Stays null when no element equals the entry, which makes the block below render
            // nothing.
            backStackEntry = (BackStackEntry) found;
        }
        if (backStackEntry != null) {
            ComposableReference content = AppHelpers.rememberValue(-1263531443, new PaneContentLambda(12, backStackEntry, navScope), composer);
            AppUiHelpers.provideCompositionLocals(backStackEntry, this.navigator, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
