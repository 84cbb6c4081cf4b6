/*
 * Keeps the arguments of one call to iconButton or alignedPanel and, when invoked with a composer,
 * calls that composable again with the same arguments. Its three untyped slots are cast at invoke
 * time, according to kind.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a container composable: kind 2 alignedPanel, kind 3 iconButton. */
public final class ContainerRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final ComposableReference content;
    private final int changed;
    private final int kind;

    public ContainerRestart(Object first, Object second, Object third, ComposableReference content, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Only kind 3 picks iconButton. Any other kind takes the alignedPanel branch, so the slots
        // must hold that composable's argument types or the casts throw ClassCastException.
        if (kind == 3) {
            // The stored changed value gets its low bit set before updateChangedFlags; the
            // changedArg passed in is not used.
            ThemeComponentsKt.iconButton((String) first, (Modifier) second, (Function0) third, content, c, ChangedFlags.updateChangedFlags(changed | 1));
        } else {
            ThemeComponentsKt.alignedPanel((AlignScope) first, (BoxAlignment) second, (Modifier) third, content, c, ChangedFlags.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
