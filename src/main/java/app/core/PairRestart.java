/*
 * Holds two arguments, the changed flags and a kind that picks one of two ComposeHelpers
 * composables; invoke casts its first argument to UiComposer and calls that composable with first,
 * second and flags built from changed with bit 0 set.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a two-argument ComposeHelpers composable: kind 0 LabeledValue, 1 TwoSlotColumn. */
public final class PairRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final int changed;
    private final int kind;
    private final Object second;

    public PairRestart(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        // Only kind 1 chooses TwoSlotColumn; every other kind, not just 0, reaches LabeledValue,
        // where first and second must be Strings or the casts throw ClassCastException.
        if (kind == 1) {
            ComposeHelpers.TwoSlotColumn((ComposableReference) first, (ComposableReference) second, c, flags);
        } else {
            ComposeHelpers.LabeledValue((String) first, (String) second, c, flags);
        }
        return Unit.INSTANCE;
    }
}
