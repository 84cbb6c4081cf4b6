/*
 * Lets the composer rerun one of two argument-free icons, chosen by kind, with the saved changed
 * flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a parameterless ComposeHelpers icon: kind 19 ArrowIcon, 20 SelectedIcon. */
public final class IconRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public IconRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // The lowest bit is set on the saved flags before updateChangedFlags.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        // Only 20 picks SelectedIcon; every other kind, not just 19, draws ArrowIcon.
        if (kind == 20) {
            ComposeHelpers.SelectedIcon(flags, c);
        } else {
            ComposeHelpers.ArrowIcon(flags, c);
        }
        return Unit.INSTANCE;
    }
}
