/*
 * Replays one of three theme composables with its saved arguments, chosen by kind. The first,
 * second and fourth slots are untyped and are cast to what the chosen composable takes, so a kind
 * paired with arguments of other types fails with a ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a button-like composable: kind 0 outlinedActionButton, 1 toggleButton, 2 themedProvider. */
public final class ButtonRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final boolean flag;
    private final Object fourth;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ButtonRestart(Object first, Object second, boolean flag, Object fourth, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Any kind other than 1 or 2 falls through to outlinedActionButton, so kind 0 has no test
        // of its own.
        if (kind == 2) {
            // Each branch sets bit 0 of the saved changed mask before updateChangedFlags and
            // passes the saved defaults mask unchanged.
            ThemeComponentsKt.themedProvider((ContentBlock) first, (ScopedContent) second, flag, (ComposableReference) fourth, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        } else if (kind == 1) {
            ThemeComponentsKt.toggleButton((String) first, (Modifier) second, flag, (Function0) fourth, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        } else {
            ThemeComponentsKt.outlinedActionButton((String) first, (Modifier) second, flag, (Function0) fourth, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
