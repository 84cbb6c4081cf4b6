/*
 * Composable settings rows built as two-argument callbacks that take a composer and a change mask,
 * chosen by kind. Kind 0 shows a packs row with trailing content. Kind 1 shows the target language
 * row with the chosen language as subtitle. Kind 2 shows a platform row whose subtitle follows the
 * store's platform flag. Kinds 3 and 4 show a paired profile name or a not-paired fallback. Each
 * kind passes the stored click callback to the row.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    public final int kind;
    public final SettingsStore store;
    public final Function0 onClick;

    public SettingsRowContent(SettingsStore store, Function0 onClick, int kind) {
        this.kind = kind;
        this.store = store;
        this.onClick = onClick;
    }

    /**
     * Fixes kind 0, the packs row.
     */
    public SettingsRowContent(Function0 onClick, SettingsStore store) {
        this.kind = 0;
        this.onClick = onClick;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // When the low two mask bits equal 2 and the composer is skipping, the row is
                // skipped via skipToGroupEnd; otherwise it is emitted. Every branch below repeats
                // this test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = UiUtilsKt.stringResource(R.string.settings_packs, composer);
                    // The trailing content lambda is remembered under a fixed key so the same
                    // instance is reused across recompositions.
                    ComposableReference content = LambdaFactory.rememberComposableLambda(1458050049, new SettingsTrailingContent(this.store, 1), composer);
                    Function0 onClick = this.onClick;
                    ThemeComponentsKt.settingsRow(title, null, onClick, content, composer, 3072, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ThemeComponentsKt.settingsRow(UiUtilsKt.stringResource(R.string.settings_target, composer2), ArrayBuilders.targetLanguageLabel(this.store, composer2), this.onClick, null, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    String title2 = UiUtilsKt.stringResource(R.string.platform_setting, composer3);
                    // One of two platform name strings, picked by the store's flag, fills the
                    // subtitle.
                    String platform = UiUtilsKt.stringResource(this.store.isXbox() ? R.string.platform_xbox : R.string.platform_ps, composer3);
                    // Trailing content comes from the same helper as the packs row, but with kind
                    // 2.
                    ComposableReference content2 = LambdaFactory.rememberComposableLambda(-201247937, new SettingsTrailingContent(this.store, 2), composer3);
                    ThemeComponentsKt.settingsRow(title2, platform, this.onClick, content2, composer3, 3072, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    String title3 = UiUtilsKt.stringResource(R.string.platform_xbox, composer4);
                    SettingsStore settingsStore = this.store;
                    // With no stored profile the name is null and the fallback text is shown.
                    XboxProfile profile = settingsStore.getXboxProfile();
                    if (profile != null) {
                        str = profile.displayName;
                    } else {
                        str = null;
                    }
                    // The fallback string is read only when the name is missing, so this
                    // conditional read sits in its own replace group and the composer's slot
                    // layout keeps the same shape either way.
                    composer4.startReplaceGroup(-845304995);
                    if (str == null) {
                        str = UiUtilsKt.stringResource(R.string.profile_not_paired, composer4);
                    }
                    composer4.endReplaceGroup(false);
                    ThemeComponentsKt.settingsRow(title3, str, this.onClick, null, composer4, 0, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 ends up here and shows the stored credentials'
            // username.
            default:
                UiComposer composer5 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    String title4 = UiUtilsKt.stringResource(R.string.settings_ps5, composer5);
                    PairingCredentials pairingCredentials = this.store.getPs5Credentials();
                    if (pairingCredentials != null) {
                        str = pairingCredentials.username;
                    } else {
                        str = null;
                    }
                    // Same replace group pattern as kind 3, around the fallback read for missing
                    // credentials.
                    composer5.startReplaceGroup(-845299431);
                    if (str == null) {
                        str = UiUtilsKt.stringResource(R.string.profile_not_paired, composer5);
                    }
                    composer5.endReplaceGroup(false);
                    ThemeComponentsKt.settingsRow(title4, str, this.onClick, null, composer5, 0, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
