/*
 * Restart callback that recomposes one UpdateVersionInfo call with the release, language and notes
 * flags captured from that call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ExceptionsKt.UpdateVersionInfo with the same arguments. */
public final class VersionInfoRestarter implements Function2<Object, Object, Object> {
    private final UpdateInfo updateInfo;
    private final boolean english;
    private final boolean showNotes;
    private final int changed;
    private final int defaults;

    public VersionInfoRestarter(UpdateInfo updateInfo, boolean english, boolean showNotes, int changed, int defaults) {
        this.updateInfo = updateInfo;
        this.english = english;
        this.showNotes = showNotes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is not used. Instead it passes the saved flags, with 1 ORed in
        // through ChangedFlags.updateChangedFlags, and the saved defaults.
        ExceptionsKt.UpdateVersionInfo(this.updateInfo, this.english, this.showNotes, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
