/*
 * A restart lambda the composer invokes to recompose one of three update sections, picked by kind,
 * with the saved changed flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns one of ExceptionsKt's argument-less update sections: kind 1 UpdateCheckSection,
 * 2 UpdateStateDialog, 3 UpdateCheckStatus.
 */
public final class SectionRestarter implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public SectionRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // The lowest bit is forced on before updateChangedFlags, and the composer's own flag
        // argument is ignored.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                ExceptionsKt.UpdateCheckSection(flags, c);
                break;
            case 2:
                ExceptionsKt.UpdateStateDialog(flags, c);
                break;
            // Any kind other than 1 or 2, including 0, falls through to UpdateCheckStatus.
            default:
                ExceptionsKt.UpdateCheckStatus(flags, c);
                break;
        }
        return Unit.INSTANCE;
    }
}
