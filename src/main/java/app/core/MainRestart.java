/*
 * Keeps every argument of one AppHelpers.MainScreen call so the composer can run that call again
 * with the same values. invoke takes the composer as its first argument, ignores the second, and
 * returns Unit. Nothing here changes after construction, so each rerun passes the same callbacks,
 * status and compact flag.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.MainScreen with the arguments it was called with. */
public final class MainRestart implements Function2<Object, Object, Object> {
    private final LiveStatus status;
    private final Clock onStart, onStop, onPhoneView, onTarget, onSecondary, onPrimary, onPairing, onPacks, onProfile, onSettings, onMenu;
    private final Function1 onSelect;
    private final boolean compact;
    /**
     * changed and changed1 are the two flag words of the first call, stored unmodified; invoke
     * adjusts them on each rerun.
     */
    private final int changed;
    private final int changed1;

    public MainRestart(LiveStatus status, Clock onStart, Clock onStop, Clock onPhoneView, Clock onTarget, Clock onSecondary, Clock onPrimary,
            Clock onPairing, Clock onPacks, Clock onProfile, Clock onSettings, Clock onMenu, Function1 onSelect, boolean compact, int changed,
            int changed1) {
        this.status = status;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPhoneView = onPhoneView;
        this.onTarget = onTarget;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.onPairing = onPairing;
        this.onPacks = onPacks;
        this.onProfile = onProfile;
        this.onSettings = onSettings;
        this.onMenu = onMenu;
        this.onSelect = onSelect;
        this.compact = compact;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set only in the first flag word (changed | 1) before both words go
        // through ChangedFlags.updateChangedFlags. The composer argument is cast to UiComposer, so
        // any other type throws ClassCastException.
        AppHelpers.MainScreen(status, onStart, onStop, onPhoneView, onTarget, onSecondary, onPrimary, onPairing, onPacks, onProfile, onSettings,
                onMenu, onSelect, compact, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
