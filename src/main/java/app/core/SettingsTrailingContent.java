package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing content of a settings row (SettingsRowContent): kind 1 the packs row's badge (shown while packs are
 * used automatically), kind 2 the platform row's badge naming the chosen console family.
 */
public final class SettingsTrailingContent implements Function2 {
    public final SettingsStore store;
    public final int kind;

    public SettingsTrailingContent(SettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            composer.startReplaceGroup(1458050050);
            if (store.isPacksEnabled()) {
                Widgets.badge(StringResources.stringResource(R.string.packs_auto, composer), null, true, composer, 0, 2);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-201247936);
            Widgets.badge(StringResources.stringResource(store.isXbox() ? R.string.platform_xbox : R.string.platform_ps, composer), null, false, composer, 0, 2);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
