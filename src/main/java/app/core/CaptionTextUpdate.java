/*
 * Keeps the text, color and masks of one captionText call and replays that call on the composer it
 * is invoked with.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.captionText with the same arguments. */
public final class CaptionTextUpdate implements Function2<Object, Object, Object> {
    private final String text;
    private final long color;
    private final int changed;
    private final int defaults;
    private final int kind;

    public CaptionTextUpdate(String text, long color, int changed, int defaults, int kind) {
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // kind is not passed on and the second invoke argument is ignored; only the saved changed
        // mask, with bit 0 set, goes through updateChangedFlags.
        ThemeComponentsKt.captionText(text, color, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
