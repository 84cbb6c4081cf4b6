/*
 * Replays one ProvideLocalContent call for the composer. The constructor stores the color, text
 * style, content, changed flags and kind. invoke casts its first argument to UiComposer, ignores
 * the second, and passes the stored values back.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiUtilsKt.ProvideLocalContent: composes it again with the same arguments. */
public final class ProvideLocalContentBlock implements Function2 {
    public final long color;
    public final TextStyleSpec textStyle;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public ProvideLocalContentBlock(long color, TextStyleSpec textStyle, Function2 content, int changed, int kind) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set before updateChangedFlags runs, so changed 4 reaches it as 5.
        UiUtilsKt.ProvideLocalContent(color, textStyle, content, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
