/*
 * Function2 callback that re-invokes ArrayBuilders.updateContent with the captured settings store
 * and engine, handing it the composer it receives. The second argument is unboxed only as a cast
 * and otherwise ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    public final int $ready;
    public final SettingsStore $content;
    public final Engine $onReset;
    public final int $$changed;

    public ComposableUpdater(SettingsStore content, Engine onReset, int changed, int ready) {
        this.$ready = ready;
        this.$content = content;
        this.$onReset = onReset;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches of the switch on this value perform the same update.
        int ready = this.$ready;
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).intValue();
        switch (ready) {
            case 0: {
                // Bit 0 is forced on in the captured change flags before
                // ChangedFlags.withChangedBit transforms them for the update call.
                int flags = ChangedFlags.withChangedBit(this.$$changed | 1);
                ArrayBuilders.updateContent(this.$content, this.$onReset, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangedFlags.withChangedBit(this.$$changed | 1);
                ArrayBuilders.updateContent(this.$content, this.$onReset, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
