package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Two settings sections the screens call under other names (AppHelpers.ArLayer, ArrayBuilders.SettingsContent /
 * bindSettings): the Arabic pack row and the TV section.
 */
public final class PackSections {
    private PackSections() {
    }

    /** The pack id the translation style reads: the clean Arabic pack for CLEAN, the standard one otherwise. */
    public static String arabicPackId(Mode style) {
        return style == Mode.CLEAN ? "gta-6-ar-clean" : "gta-6-ar";
    }

    /** The installed pack with that id, else the first installed one, else null (as ArVersionLookup picks). */
    public static PackEntry findArabicPack(Context context, Mode style) {
        List installed = AppState.createPager(context).getItems();
        String wanted = arabicPackId(style);
        for (Object item : installed) {
            PackEntry entry = (PackEntry) item;
            if (entry.id.equals(wanted)) {
                return entry;
            }
        }
        for (Object item : installed) {
            PackEntry entry = (PackEntry) item;
            if (entry.id.equals("gta-6-ar") || entry.id.equals("gta-6-ar-clean")) {
                return entry;
            }
        }
        return installed.isEmpty() ? null : (PackEntry) installed.get(0);
    }

    /**
     * The Arabic pack row: the pack the translation style uses (style null or defaults bit 2: the saved style),
     * shown as "running pack" when installed, else the "none yet" note; tapping opens the packs screen.
     */
    public static void arabicPackRow(Function0 onOpenPacks, Mode style, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1402771160);
        Mode usedStyle = (defaults & 2) != 0 || style == null ? SettingsStore.getSettings().getTranslationStyle() : style;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean styleChanged = composer.changed(usedStyle);
        Object remembered = composer.rememberedValue();
        if (styleChanged || remembered == DispatcherHolder.pool) {
            PackEntry found = null;
            try {
                found = findArabicPack(context, usedStyle);
            } catch (RuntimeException e) {
                // An unreadable pack directory shows as no pack.
            }
            ObjectBox box = new ObjectBox();
            box.value = found;
            remembered = box;
            composer.updateRememberedValue(remembered);
        }
        PackEntry pack = (PackEntry) ((ObjectBox) remembered).value;
        String value = pack != null
                ? StringResources.stringResourceWithArgs(R.string.running_pack, new Object[]{pack.title}, composer)
                : StringResources.stringResource(R.string.packs_none_yet, composer);
        ThemeComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_packs, composer), value, onOpenPacks, null,
                composer, 0, 8);
        composer.end(false);
    }

    /**
     * The TV section: where translations go, and while the TV is the target and no TV is connected, the
     * "not connected" note; tapping the row runs onClick.
     */
    public static void tvSection(SettingsStore store, int connectedTvs, Function0 onClick, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1402771161);
        ThemeComponentsKt.caption(StringResources.stringResource(R.string.settings_section_tv, composer), composer, 0);
        ThemeComponentsKt.settingsRow(StringResources.stringResource(R.string.settings_target, composer),
                ArrayBuilders.targetLanguageLabel(store, composer), onClick, null, composer, 0, 8);
        if (store.getTarget().isEnabled() && connectedTvs == 0) {
            ThemeComponentsKt.smallText(StringResources.stringResource(R.string.settings_test_tv_not_connected, composer),
                    ColorTokens.secondaryText, composer, 0);
        }
        composer.end(false);
    }
}
