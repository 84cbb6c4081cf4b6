/*
 * Reruns the settings button with the same click action when the composer asks for the content
 * again, passing the stored changed flags on to it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.SettingsButton. */
public final class SettingsButtonRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Function0 onClick;

    public SettingsButtonRestart(int changed, int kind, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // Bit 0 is set on the stored flags before ChangedFlags.updateChangedFlags adjusts them for
        // this rerun.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.SettingsButton(onClick, c, flags);
        return Unit.INSTANCE;
    }
}
