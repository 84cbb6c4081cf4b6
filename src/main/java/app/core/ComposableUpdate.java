/*
 * Stores a content reference with its changed flags so that either theme composable can be rerun
 * on recomposition. Kind 2 picks centeredContainer and every other value picks themeWrapper;
 * changedArg is not read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a one-content theme composable: kind 1 themeWrapper, kind 2 centeredContainer. */
public final class ComposableUpdate implements Function2<Object, Object, Object> {
    private final ComposableReference content;
    private final int changed;
    private final int kind;

    public ComposableUpdate(ComposableReference content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Both branches pass the saved flags, with bit 0 set, through
        // ChangedFlags.updateChangedFlags.
        if (kind == 2) {
            ThemeComponentsKt.centeredContainer(content, c, ChangedFlags.updateChangedFlags(changed | 1));
        } else {
            ThemeComponentsKt.themeWrapper(content, c, ChangedFlags.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
