/*
 * Holds the arguments of one TvInstallScreen call so the composer can invoke it again on
 * recomposition with the same back and close actions, brand content and language.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvInstallUtils.TvInstallScreen: composes it again with the same arguments. */
public final class ScreenUpdate implements Function2 {
    public final Function0 onBack;
    public final Function0 onClose;
    public final ComposableReference brandContent;
    public final LanguageInfo languageInfo;
    public final int changed;
    public final int kind;

    public ScreenUpdate(Function0 onBack, Function0 onClose, ComposableReference brandContent, LanguageInfo languageInfo, int changed, int kind) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.brandContent = brandContent;
        this.languageInfo = languageInfo;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the saved changed flags before updateChangedFlags, so the rerun
        // uses only these stored flags and ignores the composer's force argument.
        TvInstallUtils.TvInstallScreen(onBack, onClose, brandContent, languageInfo, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
