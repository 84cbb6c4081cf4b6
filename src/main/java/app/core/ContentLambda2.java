/*
 * Three-argument callback whose kind picks one piece of screen content to emit: a back button
 * (kinds 0, 4, 5 and any other value), a start button (1), a settings button (2) or the TV app
 * section (3). Each call casts its arguments to a receiver scope, a composer and an int flag word.
 * It skips the body when the flags and composer allow it, and otherwise passes the stored Clock to
 * the helper it calls. It always returns Unit.
 */
package app.core;

import com.targamgi.app.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
public final class ContentLambda2 implements Function3 {
    public final int kind;
    /**
     * Passed unchanged to every helper below, whatever the kind.
     */
    public final Clock content;

    public ContentLambda2(Clock clock, int i) {
        this.kind = i;
        this.content = clock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TopBarScope topBarScope = (TopBarScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope, "$this$TopBar");
                // The body is skipped only when bit 16 of the flags is set, bit 1 is clear and the
                // composer is skipping. Flags 16 give 16 & 17 = 16 and may skip; flags 17 give 17
                // and always run. Every case uses the same check.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer, 0);
                    break;
                }
            case 1:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers, "$this$ScreenScaffold");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Labels the button with the welcome_start string and hands it the stored
                    // Clock.
                    PsnScreenHelpers.toggleButton(UiUtilsKt.stringResource(R.string.welcome_start, composer2), null, false, this.content, composer2, 0, 6);
                    break;
                }
            case 2:
                TopBarScope topBarScope2 = (TopBarScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope2, "$this$TopBar");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    ComposeHelpers.SettingsButton(this.content, composer3, 0);
                    break;
                }
            case 3:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers2, "");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    PsnScreenHelpers.titleText(UiUtilsKt.stringResource(R.string.settings_tv_app, composer4), 0L, composer4, 0);
                    String stringResource = UiUtilsKt.stringResource(R.string.tvinstall_entry, composer4);
                    // Two groups are opened here, and every branch below closes both. The outdated
                    // branch ends them back to back; the other branch ends one before reading
                    // settings and one after. A new branch must keep that pairing, or the
                    // composer's groups go out of step.
                    composer4.startReplaceGroup(145505905);
                    // Reads the current session state through the composer; only an
                    // OutdatedVersion is used, and any other state becomes null.
                    UpdateState state = (UpdateState) SnapshotMutableState.collectAsState(TvSetupHelper.sessionStateCopy, composer4).getValue();
                    String str2 = null;
                    OutdatedVersion outdated = (state instanceof OutdatedVersion ? (OutdatedVersion) state : null);
                    composer4.startReplaceGroup(16109365);
                    String summary;
                    // An OutdatedVersion state wins, and the summary then names its bundled
                    // version. Any other state falls back to the TV app stored in settings.
                    if (outdated == null) {
                        composer4.end(false);
                        AppState appState = AppState.instance;
                        LanguageInfo tvApp = AppState.getSettings().getTvApp();
                        if (tvApp == null) {
                            composer4.end(false);
                            // With no stored TV app, a null summary is passed to the header.
                            summary = null;
                        } else {
                            String v2 = ColorConstants.typeLabel(tvApp.type, composer4);
                            String str3 = tvApp.version;
                            // listOfNotNull drops a null entry, and an empty version is turned
                            // into null first. So a TV app with type label L and no version gives
                            // just L, while with version 1.2 both parts are joined.
                            summary = CollectionUtils.join(CollectionsKt.listOfNotNull(new String[]{v2, str3 != null && str3.length() > 0 ? str3 : str2}), "", null, null, null, 62);
                            composer4.end(false);
                        }
                    } else {
                        summary = UiUtilsKt.stringResourceWithArgs(R.string.tvapp_update_short, new Object[]{outdated.bundledVersion}, composer4);
                        composer4.end(false);
                        composer4.end(false);
                    }
                    // The stored Clock is the header's third argument for every summary outcome.
                    PsnScreenHelpers.sectionHeader(stringResource, summary, this.content, null, composer4, 0, 8);
                    break;
                }
            case 4:
                TopBarScope topBarScope3 = (TopBarScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope3, "$this$TopBar");
                if ((intValue5 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer6, 0);
                    break;
                }
            case 5:
                TopBarScope topBarScope4 = (TopBarScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope4, "$this$TopBar");
                if ((intValue6 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer7, 0);
                    break;
                }
            default:
                TopBarScope topBarScope5 = (TopBarScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope5, "$this$TopBar");
                if ((intValue7 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer8, 0);
                    break;
                }
        }
        return unit;
    }
}
