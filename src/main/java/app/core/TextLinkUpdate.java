/*
 * Captures every argument of textLink so the composer can call it again later as a restart lambda.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.textLink with the same arguments. */
public final class TextLinkUpdate implements Function2<Object, Object, Object> {
    private final String text;
    private final Modifier modifier;
    private final long color;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public TextLinkUpdate(String text, Modifier modifier, long color, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // The changedArg passed in is ignored. The stored changed flags get bit 0 set before
        // updateChangedFlags adjusts them, and defaults is passed through unchanged, so the rerun
        // receives the same text, modifier, colour and click handler as the first call.
        ThemeComponentsKt.textLink(text, modifier, color, onClick, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
