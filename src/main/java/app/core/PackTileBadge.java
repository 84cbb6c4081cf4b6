package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A game tile's badge on the packs screen: "auto" for a game the current language supports; when picking is on
 * (enabled), "free" for a game none of whose packs is picked yet.
 */
public final class PackTileBadge implements Function3 {
    public final boolean supported;
    public final boolean enabled;
    public final boolean noneMatched;

    public PackTileBadge(boolean supported, boolean enabled, boolean noneMatched) {
        this.supported = supported;
        this.enabled = enabled;
        this.noneMatched = noneMatched;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (supported) {
            Widgets.badge(StringResources.stringResource(R.string.packs_auto, composer), null, true, composer, 0, 2);
        } else if (enabled && noneMatched) {
            Widgets.badge(StringResources.stringResource(R.string.packs_free, composer), null, false, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
