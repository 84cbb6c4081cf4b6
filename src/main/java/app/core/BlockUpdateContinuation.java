/*
 * Holds a label's text, value and changed bits so the label can be drawn again later with the
 * composer passed to invoke.
 */
package app.core;

import app.core.PackedOffset;
import app.core.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockUpdateContinuation implements Function2 {
    public final String text;
    public final long value;
    public final int changed;

    public BlockUpdateContinuation(String text, long value, int changed) {
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed but its value is not used. The stored bits, with the lowest
     * bit set, go through ChangedFlags.updateChangedFlags before label is called. The result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer composerInstance = (UiComposer) composer;
        ((Number) flags).intValue();
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ThemeComponentsKt.label(this.text, this.value, composerInstance, updatedFlags);
        return Unit.INSTANCE;
    }
}
