/*
 * Keeps the text, spacing and changed flags of one ComposeHelpers.LtrText call and replays it on
 * the UiComposer passed as invoke's first argument, with the flags' low bit set through
 * ChangedFlags.updateChangedFlags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.LtrText. */
public final class LtrTextRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final int spacing;
    private final int changed;
    private final int kind;

    public LtrTextRestart(String text, int spacing, int changed, int kind) {
        this.text = text;
        this.spacing = spacing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        // LtrText takes its arguments in a different order from this constructor, spacing and
        // flags before the text.
        ComposeHelpers.LtrText(spacing, flags, text, c);
        return Unit.INSTANCE;
    }
}
