/*
 * Tile body of a settings screen. It shows a character selector, a header toggle for an automatic
 * screen-text option, and, only while that option is on, a laid-out node holding two texts and
 * five more toggles. Each toggle's content is a ReportActions built over the shared settings store
 * and one boolean holder. The selector maps the stored string to a position in characterOptions,
 * which must line up, index by index, with the three labels built here.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SettingsTileContent implements Function3 {
    public final List characterOptions;
    public final SettingsStore navController;
    public final MutableValue characterSelection;
    public final MutableValue autoScreenEnabled;
    public final MutableValue phoneEnabled;
    public final MutableValue missionEnabled;
    public final MutableValue helpEnabled;
    public final MutableValue menusEnabled;
    public final MutableValue otherEnabled;

    public SettingsTileContent(List list, SettingsStore frameRequest, MutableValue stateHolder2, MutableValue stateHolder22, MutableValue stateHolder23, MutableValue stateHolder24, MutableValue stateHolder25, MutableValue stateHolder26, MutableValue stateHolder27) {
        this.characterOptions = list;
        this.navController = frameRequest;
        this.characterSelection = stateHolder2;
        this.autoScreenEnabled = stateHolder22;
        this.phoneEnabled = stateHolder23;
        this.missionEnabled = stateHolder24;
        this.helpEnabled = stateHolder25;
        this.menusEnabled = stateHolder26;
        this.otherEnabled = stateHolder27;
    }

    @Override // app.core.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TileScope tileScope = (TileScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tileScope, "$this$Tile");
        // Same skip rule as the other tile bodies. For example, 18 & 17 = 16, so flags 18 skip
        // while the composer is skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_player_character, composer), null, null, null, composer, 0, 14);
            List list = this.characterOptions;
            // Labels come in a fixed order, the automatic choice first and then two characters;
            // label i is shown for characterOptions entry i.
            List labels = CollectionsKt.listOf(new String[]{UiUtilsKt.stringResource(R.string.player_character_auto, composer), UiUtilsKt.stringResource(R.string.player_character_jason, composer), UiUtilsKt.stringResource(R.string.player_character_lucia, composer)});
            MutableValue stateHolder2 = this.characterSelection;
            // A stored value not found in the list gives -1, which is clamped to 0 so the first
            // option shows as selected. A value equal to characterOptions[2] selects index 2.
            int indexOf = list.indexOf((String) stateHolder2.getValue());
            if (indexOf < 0) {
                indexOf = 0;
            }
            composer.startGroup(1557005481);
            SettingsStore frameRequest = this.navController;
            boolean changed = composer.changed(frameRequest);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 emptyMarker = DispatcherHolder.pool;
            if (changed || remembered == emptyMarker) {
                // Rebuilt only when the store changes. The writer receives the options list, the
                // store and the selection holder.
                remembered = new PreferenceWriter2(list, frameRequest, stateHolder2, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endGroup(false);
            ComposeHelpers.SelectableList(labels, indexOf, function1, composer, 0);
            MutableValue stateHolder22 = this.autoScreenEnabled;
            // The header's trailing content is a ReportActions over the store and the auto-option
            // holder with tag 2; the nested toggles use tags 3 to 7.
            ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_auto_screen_text, composer), UiUtilsKt.stringResource(R.string.settings_auto_screen_text_short, composer), null, AppHelpers.rememberValue(1449022621, new ReportActions(frameRequest, stateHolder22, 2), composer), composer, 3072, 4);
            // The nested node exists only while the auto option is true, so turning the option off
            // removes the node and everything inside it from the composition.
            if (((Boolean) stateHolder22.getValue()).booleanValue()) {
                Modifier modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, 16, 0.0f, 0.0f, 14);
                ButtonLayout layout = ButtonLayoutFactory.create(Arrangement2.Center, Alignments.TOP_EDGE, composer, 0);
                // The key hash and current locals are read before startNode, so the new node gets
                // the values for this position.
                int keyHash = composer.keyHash;
                KeyedMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                ComposeNodeInfo.INSTANCE.getClass();
                Function0 composeNodeFactory = NodeSetters.nodeFactory;
                composer.startNode();
                // On insert a new node is created with the factory; otherwise the node already at
                // this position is reused.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are applied in this order. The key
                // hash is written only on insert, or when it differs from the remembered value.
                ComposeUpdater.rememberValue(layout, composer, NodeSetters.setMeasurePolicy);
                ComposeUpdater.rememberValue(locals, composer, NodeSetters.setLocals);
                NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeRestart.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeUpdater.rememberValue(materialized, composer, NodeSetters.setModifier);
                TextComposable.Text(UiUtilsKt.stringResource(R.string.settings_screen_text_kinds, composer), null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.buttonStyle, composer, 0, 0, 65530);
                SettingsStore frameRequest2 = this.navController;
                ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_screen_text_phone, composer), null, null, AppHelpers.rememberValue(-2076763849, new ReportActions(frameRequest2, this.phoneEnabled, 3), composer), composer, 3072, 6);
                ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_screen_text_mission, composer), null, null, AppHelpers.rememberValue(-1947596434, new ReportActions(frameRequest2, this.missionEnabled, 4), composer), composer, 3072, 6);
                ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_screen_text_help, composer), null, null, AppHelpers.rememberValue(-662533905, new ReportActions(frameRequest2, this.helpEnabled, 5), composer), composer, 3072, 6);
                ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_screen_text_menus, composer), null, null, AppHelpers.rememberValue(622528624, new ReportActions(frameRequest2, this.menusEnabled, 6), composer), composer, 3072, 6);
                ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.settings_screen_text_other, composer), null, null, AppHelpers.rememberValue(1907591153, new ReportActions(frameRequest2, this.otherEnabled, 7), composer), composer, 3072, 6);
                TextComposable.Text(UiUtilsKt.stringResource(R.string.settings_screen_text_manual, composer), null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.buttonStyle, composer, 0, 0, 65530);
                // Closes the node opened by startNode; unlike the plain groups above, this close
                // passes true.
                composer.endGroup(true);
            }
        }
        return Unit.INSTANCE;
    }
}
