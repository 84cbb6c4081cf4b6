/*
 * Captures every argument of one LoginUtils.showDialogContent call (modifier, selection, change
 * callback and content), so the composition runtime can rerun that dialog content with a new
 * composer when its scope recomposes.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of LoginUtils.showDialogContent (SelectionContainer with a selection): reruns it. */
public final class ComposeLambda2 implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final TextSelection selection;
    public final Function1 onChange;
    public final ComposableReference content;
    public final int changed;

    public ComposeLambda2(Modifier modifier, TextSelection selection, Function1 onChange, ComposableReference content, int changed) {
        this.modifier = modifier;
        this.selection = selection;
        this.onChange = onChange;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is not used. Instead, the stored flags with bit 0 set go through
        // ChangedFlags.updateChangedFlags.
        LoginUtils.showDialogContent(modifier, selection, onChange, content, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
