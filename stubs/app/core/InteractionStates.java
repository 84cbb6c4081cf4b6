// Stand-in for Compose foundation's PressInteractionKt.collectIsPressedAsState, renamed: a remembered state that is
// true between a press and its release or cancel sent to the source.
package app.core;

import kotlin.Unit;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static ValueHolder5 collectIsPressed(Dispatcher source, UiComposer composer) {
        return collect(source, composer, "Press", "Release", "Cancel");
    }

    /** One remembered boolean state per call site, set by interactions whose class name holds on / off words. */
    static ValueHolder5 collect(Dispatcher source, UiComposer composer, String on, String off1, String off2) {
        composer.startReplaceGroup(-1692965168);
        Object state = composer.rememberedValue();
        if (state == DispatcherHolder.pool) {
            SnapshotMutableState s = new SnapshotMutableState(Boolean.FALSE);
            source.observe(interaction -> {
                String name = interaction == null ? "" : interaction.getClass().getSimpleName();
                if (name.contains(off1) || name.contains(off2)) {
                    s.setValue(Boolean.FALSE);
                } else if (name.contains(on)) {
                    s.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            });
            state = s;
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (ValueHolder5) state;
    }
}
