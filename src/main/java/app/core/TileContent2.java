/*
 * Builds the content of two settings tiles for a Compose-style UI: one tile picks and adjusts an
 * on-screen area, the other edits a list of Preset entries. One class serves both tiles, and the
 * `mode` chosen by the constructor decides which branch of `invoke` runs. Each branch reads the
 * shared `MutableValue` holders and hands user input to callback objects such as `ActionLambda`,
 * `SliderAction` and `ExtraAction`, which receive the `SettingsStore`. Those callbacks are cached
 * in composer slots and rebuilt only when a key they capture changes. The branches must open and
 * close composer groups and nodes in matched pairs, so the slot layout stays the same across
 * recompositions.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.targamgi.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Acts as a three-argument composable lambda: the tile scope receiver, the composer and the
 * change-flag integer. The two constructors differ only in parameter order, and that order alone
 * picks the `mode`.
 */
public final class TileContent2 implements Function3 {
    /**
     * Set to 0 or 1 by the constructor. `invoke` treats 0 as the area tile and any other value as
     * the preset tile.
     */
    public final int mode;
    /**
     * In mode 0 this holds an `OverlayMode`. In mode 1 it holds a Boolean that both dims the
     * preset cards and gates the full-screen note.
     */
    public final MutableValue selection;
    public final SettingsStore actions;
    /**
     * In mode 0 this holds a `BoundingBox` whose top and bottom are fractions of the screen. In
     * mode 1 it holds the `List` of Preset entries.
     */
    public final MutableValue regions;
    /**
     * Holds a Boolean in both modes. Mode 0 uses it for the centering switch and note, and mode 1
     * captures it in the add button and the switch.
     */
    public final MutableValue keepCentered;

    /**
     * Area tile: selection, store, region, then the keep-centered flag.
     */
    public TileContent2(MutableValue mutableValue, SettingsStore settingsStore, MutableValue mutableValue2, MutableValue mutableValue3) {
        this.mode = 0;
        this.selection = mutableValue;
        this.actions = settingsStore;
        this.regions = mutableValue2;
        this.keepCentered = mutableValue3;
    }

    /**
     * Preset tile: the second `MutableValue` comes before the store here, which is what tells this
     * overload apart from the mode-0 one.
     */
    public TileContent2(MutableValue mutableValue, MutableValue mutableValue2, SettingsStore settingsStore, MutableValue mutableValue3) {
        this.mode = 1;
        this.selection = mutableValue;
        this.regions = mutableValue2;
        this.actions = settingsStore;
        this.keepCentered = mutableValue3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.keepCentered;
        // `rememberedValue()` is compared against this marker to detect a slot that has never been
        // filled, so a callback is built on first composition even if no key changed.
        EmptyMarker4 composerSentinel = DispatcherHolder.pool;
        switch (this.mode) {
            case 0:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers, "$this$Tile");
                // Skips the whole body only when the flag bits under mask 17 equal 16 and the
                // composer reports it may skip. Otherwise it recomposes.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.area_title, composer), 0L, composer, 0);
                    // The option order here must match the label order on the next line, because
                    // the selected index is shared between the two lists.
                    List list = CollectionsKt.listOf(OverlayMode.BOTTOM, OverlayMode.TOP, OverlayMode.FULL, OverlayMode.CUSTOM);
                    List list2 = CollectionsKt.listOf(UiUtilsKt.stringResource(R.string.area_bottom, composer), UiUtilsKt.stringResource(R.string.area_top, composer), UiUtilsKt.stringResource(R.string.area_full, composer), UiUtilsKt.stringResource(R.string.area_custom, composer));
                    MutableValue mutableValue2 = this.selection;
                    // Finds the current `OverlayMode` in the option list. For example, `TOP` gives
                    // index 1, and a value not in the list gives -1.
                    int indexOf = list.indexOf((OverlayMode) mutableValue2.getValue());
                    SettingsStore settingsStore = this.actions;
                    MutableValue mutableValue3 = this.regions;
                    // Wraps the cached callback in its own keyed group so its slot position does
                    // not depend on surrounding content.
                    composer.startReplaceableGroup(-619050931);
                    // Uses non-short-circuit `|` so every `changed` call runs and consumes its
                    // slot. With `||`, a true result would skip later calls and shift the slots on
                    // the next pass.
                    boolean changed = composer.changed(mutableValue2) | composer.changedInstance(settingsStore) | composer.changed(mutableValue3);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerSentinel) {
                        // The callback captures the option list, so a chosen index can be mapped
                        // back to its `OverlayMode` before the store and holders are updated.
                        rememberedValue = new ActionLambda(list, settingsStore, mutableValue2, mutableValue3, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    ComposeHelpers.SelectableList(list2, indexOf, (Function1) rememberedValue, composer, 0);
                    // Reads the region and the centering flag before drawing the preview. The
                    // preview is passed the flag's value, not its holder.
                    BoundingBox region = (BoundingBox) mutableValue3.getValue();
                    boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                    composer.startReplaceableGroup(-619044598);
                    boolean changed2 = composer.changed(mutableValue3) | composer.changed(mutableValue2) | composer.changedInstance(settingsStore);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerSentinel) {
                        rememberedValue2 = new AreaChangeAction(settingsStore, mutableValue3, mutableValue2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup(false);
                    // Preview changes come back through `AreaChangeAction`, which captures the
                    // store, the region holder and the selection holder.
                    AppUiHelpers.showAreaPreview(region, booleanValue, (Function1) rememberedValue2, composer, 0, 0);
                    // This group surrounds the conditional sliders, so switching to or away from
                    // `CUSTOM` adds or removes content inside one group instead of shifting later
                    // slots.
                    composer.startReplaceableGroup(-619043567);
                    if ((((OverlayMode) mutableValue2.getValue()) == OverlayMode.CUSTOM ? 1 : 0) != 0) {
                        // position and height of the custom area, in percent
                        double d = ((BoundingBox) mutableValue3.getValue()).top * 100.0d;
                        // Height is bottom minus top, scaled to percent. For example, top 0.2 and
                        // bottom 0.5 give a position of 20 and a height of 30.
                        double d2 = (((BoundingBox) mutableValue3.getValue()).bottom - ((BoundingBox) mutableValue3.getValue()).top) * 100.0d;
                        String stringResource = UiUtilsKt.stringResource(R.string.area_position, composer);
                        // The position slider stops where the area would pass the bottom edge:
                        // with a height of 30 the range is 0 to 70. A full-height area would give
                        // 0 to 0, so `Math.max` widens it to 0 to 1.
                        FloatRange floatRange = new FloatRange(0.0f, (float) Math.max(1.0d, 100.0d - d2));
                        composer.startReplaceableGroup(-619035955);
                        // The current height is one of the keys, so the position callback is
                        // rebuilt whenever the height it carries changes.
                        boolean changed3 = composer.changed(mutableValue3) | composer.changed(mutableValue2) | composer.changedInstance(settingsStore) | composer.changed(d2);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == composerSentinel) {
                            // Variant 0 is the position slider. It is handed the current height,
                            // so moving the area keeps its size.
                            rememberedValue3 = new SliderAction(d2, mutableValue3, settingsStore, mutableValue2, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        composer.endReplaceableGroup(false);
                        AppUiHelpers.showPercentProgress(stringResource, d, floatRange, (Function1) rememberedValue3, composer, 0);
                        String stringResource2 = UiUtilsKt.stringResource(R.string.area_height, composer);
                        // Height runs from 5 to 100 percent and does not depend on position.
                        FloatRange floatRange2 = new FloatRange(5.0f, 100.0f);
                        composer.startReplaceableGroup(-619030929);
                        boolean changed4 = composer.changed(mutableValue3) | composer.changed(mutableValue2) | composer.changedInstance(settingsStore) | composer.changed(d);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == composerSentinel) {
                            // Variant 1 is the height slider. It is handed the current position,
                            // so resizing keeps the top in place.
                            rememberedValue4 = new SliderAction(d, mutableValue3, settingsStore, mutableValue2, 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        composer.endReplaceableGroup(false);
                        AppUiHelpers.showPercentProgress(stringResource2, d2, floatRange2, (Function1) rememberedValue4, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // The header's trailing content is remembered under its own key and holds a
                    // `SettingsItemContent` bound to the store and the keep-centered holder.
                    ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.area_keep_centered, composer), null, null, AppHelpers.rememberValue(1095384215, new SettingsItemContent(settingsStore, mutableValue, 0), composer), composer, 3072, 6);
                    // The note text follows the keep-centered flag: one string when it is on,
                    // another when it is off.
                    TextComposable.Text(UiUtilsKt.stringResource(((Boolean) mutableValue.getValue()).booleanValue() ? R.string.area_drag_note : R.string.area_drag_note_free, composer), null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.buttonStyle, composer, 384, 1572864, 65530);
                }
                return unit;
            // Preset tile. It is reached for every `mode` other than 0.
            default:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers2, "$this$Tile");
                // Same skip test as the area tile, with the condition inverted so the skip call
                // sits in the `else` branch.
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.extra_title, composer2), 0L, composer2, 0);
                    TextComposable.Text(UiUtilsKt.stringResource(R.string.extra_note, composer2), null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.buttonStyle, composer2, 384, 1572864, 65530);
                    composer2.startReplaceableGroup(-1921769765);
                    MutableValue mutableValue4 = this.selection;
                    MutableValue mutableValue5 = this.regions;
                    // The extra note appears only when the Boolean selection is on and at least
                    // one preset exists. Its keyed group keeps the slot layout fixed whether or
                    // not it appears.
                    if (((Boolean) mutableValue4.getValue()).booleanValue() && !((List) mutableValue5.getValue()).isEmpty()) {
                        TextComposable.Text(UiUtilsKt.stringResource(R.string.extra_full_screen_note, composer2), null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.buttonStyle, composer2, 384, 1572864, 65530);
                    }
                    composer2.endReplaceableGroup(false);
                    composer2.startReplaceableGroup(-1921762222);
                    // Emits one bordered card per preset, in list order. An empty list emits no
                    // cards but still opens and closes the surrounding group.
                    Iterator it = ((List) mutableValue5.getValue()).iterator();
                    while (it.hasNext()) {
                        Preset preset = (Preset) it.next();
                        // Every card is scaled to 0.5 when the Boolean selection is on, and to 1.0
                        // otherwise.
                        Modifier menuAnchor = AppHelpers.withScale(androidx.compose.foundation.layout.c.a, ((Boolean) mutableValue4.getValue()).booleanValue() ? 0.5f : 1.0f);
                        SessionFactory2 shape = ShapeFactory.rounded(ShapeTokens.cornerRadius);
                        // The border is drawn before the padding is applied, so the padding sits
                        // inside the rounded outline.
                        Modifier cardModifier = androidx.compose.foundation.layout.a.i(BorderModifiers.border(menuAnchor, 1, ColorTokens.outline, shape), ThemeTokens.padding);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement2.spacedBy(ThemeTokens.spacing), Alignments.START, composer2, 6);
                        // Each layout node follows the same sequence. The key hash, locals and
                        // modifier are read first, then a node is created on insertion or reused
                        // otherwise, and then the measure policy, locals, key hash and modifier
                        // are set.
                        int i4 = composer2.compositeKeyHash;
                        KeyedMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                        Modifier materialize = ModifierMaterializer.materialize(composer2, cardModifier);
                        ComposeNodeInfo.INSTANCE.getClass();
                        Function0 composeNodeFactory = NodeSetters.CONSTRUCTOR;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdateBlock nodeUpdateBlock = NodeSetters.SET_MEASURE_POLICY;
                        ComposeUpdater.set(columnPolicy, composer2, nodeUpdateBlock);
                        NodeUpdateBlock nodeUpdateBlock2 = NodeSetters.SET_LOCALS;
                        ComposeUpdater.set(currentCompositionLocalMap, composer2, nodeUpdateBlock2);
                        NodeUpdateBlock nodeUpdateBlock3 = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only while inserting or when it differs from the
                        // stored one, which avoids redundant updates on recomposition.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                            ComposeRestart.reconcile(i4, composer2, i4, nodeUpdateBlock3);
                        }
                        NodeUpdateBlock nodeUpdateBlock4 = NodeSetters.SET_MODIFIER;
                        ComposeUpdater.set(materialize, composer2, nodeUpdateBlock4);
                        // Opens a horizontal row, centred vertically, that holds the name field,
                        // the enabled switch and the remove button.
                        Layout2 remember = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.spacing), Alignments.CENTER_VERTICALLY, composer2, 54);
                        int i5 = composer2.compositeKeyHash;
                        KeyedMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier materialize2 = ModifierMaterializer.materialize(composer2, modifierCompanion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(remember, composer2, nodeUpdateBlock);
                        ComposeUpdater.set(currentCompositionLocalMap2, composer2, nodeUpdateBlock2);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i5))) {
                            ComposeRestart.reconcile(i5, composer2, i5, nodeUpdateBlock3);
                        }
                        ComposeUpdater.set(materialize2, composer2, nodeUpdateBlock4);
                        // The name field sits in a box using `TopBarScope.fill()`, presumably so
                        // it takes the space left beside the switch and button.
                        Modifier fillModifier = TopBarScope.fill();
                        BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int i6 = composer2.compositeKeyHash;
                        KeyedMap currentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                        Modifier materialize3 = ModifierMaterializer.materialize(composer2, fillModifier);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(boxPolicy, composer2, nodeUpdateBlock);
                        ComposeUpdater.set(currentCompositionLocalMap3, composer2, nodeUpdateBlock2);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i6))) {
                            ComposeRestart.reconcile(i6, composer2, i6, nodeUpdateBlock3);
                        }
                        ComposeUpdater.set(materialize3, composer2, nodeUpdateBlock4);
                        String str = preset.name;
                        composer2.startReplaceableGroup(-1893791429);
                        MutableValue mutableValue6 = this.regions;
                        // Every per-preset callback is keyed on the preset itself, so a different
                        // preset at the same position rebuilds its callbacks.
                        boolean changed5 = composer2.changed(mutableValue6) | composer2.changedInstance(this.actions) | composer2.changed(preset);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changed5 || rememberedValue5 == composerSentinel) {
                            // Variant 0 of `ExtraAction` receives the edited name text from the
                            // field.
                            rememberedValue5 = new ExtraAction(preset, this.regions, this.actions, 0);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        composer2.endReplaceableGroup(false);
                        ThemeComponentsKt.labeledTextField(str, (Function1) rememberedValue5, UiUtilsKt.stringResource(R.string.extra_name, composer2), null, false, null, 0, null, composer2, 0, 248);
                        // Closes the name box node opened above. Node groups are ended with
                        // `true`, plain groups with `false`.
                        composer2.endReplaceableGroup(true);
                        composer2.startReplaceableGroup(1553524347);
                        boolean changed6 = composer2.changed(mutableValue6) | composer2.changedInstance(this.actions) | composer2.changed(preset);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed6 || rememberedValue6 == composerSentinel) {
                            rememberedValue6 = new ExtraAction(preset, this.regions, this.actions, 1);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        composer2.endReplaceableGroup(false);
                        // Variant 1 of `ExtraAction` receives the new enabled state from this
                        // switch.
                        androidx.compose.material3.a.a(preset.enabled, (Function1) rememberedValue6, null, null, false, null, null, composer2, 0);
                        StyleKey createStyleKey = ArithmeticChecks.createStyleKey();
                        String stringResource3 = UiUtilsKt.stringResource(R.string.extra_remove, composer2);
                        composer2.startReplaceableGroup(1553528947);
                        MutableValue mutableValue7 = this.regions;
                        boolean changed7 = composer2.changed(mutableValue7) | composer2.changedInstance(this.actions) | composer2.changed(preset);
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (changed7 || rememberedValue7 == composerSentinel) {
                            // The remove callback captures the list holder, the preset and the
                            // store, and it is passed to the icon button as a `Clock`.
                            rememberedValue7 = new RemoveExtraAction(mutableValue7, preset, this.actions);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        composer2.endReplaceableGroup(false);
                        ButtonLayoutFactory.iconButton(createStyleKey, stringResource3, (Clock) rememberedValue7, composer2, 0);
                        // Closes the row node, so what follows stacks under it inside the card's
                        // column.
                        composer2.endReplaceableGroup(true);
                        EnumEntriesList enumEntriesList = ExtraType.entries;
                        // The label order must match the order of `ExtraType.entries`, because the
                        // selected index is computed against that list.
                        List listOf = CollectionsKt.listOf(UiUtilsKt.stringResource(R.string.extra_quest, composer2), UiUtilsKt.stringResource(R.string.extra_notification, composer2), UiUtilsKt.stringResource(R.string.extra_phone, composer2));
                        // find the extra type whose region matches the preset's region
                        Iterator it2 = enumEntriesList.iterator();
                        Object obj4;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj4 = null;
                                break;
                            }
                            obj4 = it2.next();
                            // Matches regions within a tolerance of 0.001 rather than exactly. The
                            // first entry that matches wins.
                            if (CoreUtilsKt.rectsAlmostEqual(((ExtraType) obj4).region, preset.region, 0.001d)) {
                                break;
                            }
                        }
                        // `extraType` is null when no entry's region matches the preset.
                        ExtraType extraType = (ExtraType) obj4;
                        Intrinsics.checkNotNullParameter(enumEntriesList, "<this>");
                        // When no type matched, looking up null in a list without nulls gives -1.
                        int indexOf2 = enumEntriesList.indexOf(extraType);
                        composer2.startReplaceableGroup(16328561);
                        MutableValue mutableValue8 = this.regions;
                        // The entries list is also a key, because the callback maps the chosen
                        // index back through it.
                        boolean changed8 = composer2.changed(mutableValue8) | composer2.changedInstance(this.actions) | composer2.changed(preset) | composer2.changedInstance(enumEntriesList);
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (changed8 || rememberedValue8 == composerSentinel) {
                            rememberedValue8 = new ActionLambda(preset, enumEntriesList, mutableValue8, this.actions);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        composer2.endReplaceableGroup(false);
                        ComposeHelpers.SelectableList(listOf, indexOf2, (Function1) rememberedValue8, composer2, 0);
                        // The preview box is drawn at full scale for an enabled preset and at half
                        // scale for a disabled one.
                        Modifier withScale = AppHelpers.withScale(modifierCompanion, preset.enabled ? 1.0f : 0.5f);
                        BoxPolicy boxPolicy2 = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int i7 = composer2.compositeKeyHash;
                        KeyedMap currentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                        Modifier materialize4 = ModifierMaterializer.materialize(composer2, withScale);
                        ComposeNodeInfo.INSTANCE.getClass();
                        Function0 composeNodeFactory2 = NodeSetters.CONSTRUCTOR;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(boxPolicy2, composer2, NodeSetters.SET_MEASURE_POLICY);
                        ComposeUpdater.set(currentCompositionLocalMap4, composer2, NodeSetters.SET_LOCALS);
                        NodeUpdateBlock nodeUpdateBlock5 = NodeSetters.SET_KEY_HASH;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i7))) {
                            ComposeRestart.reconcile(i7, composer2, i7, nodeUpdateBlock5);
                        }
                        ComposeUpdater.set(materialize4, composer2, NodeSetters.SET_MODIFIER);
                        composer2.startReplaceableGroup(1553546146);
                        MutableValue mutableValue9 = this.regions;
                        boolean changed9 = composer2.changed(mutableValue9) | composer2.changedInstance(this.actions) | composer2.changed(preset);
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (changed9 || rememberedValue9 == composerSentinel) {
                            rememberedValue9 = new ExtraAction(preset, this.regions, this.actions, 2);
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        composer2.endReplaceableGroup(false);
                        // The flag is passed as false here, and edits from this preview go to
                        // `ExtraAction` variant 2.
                        AppUiHelpers.showAreaPreview(preset.region, false, (Function1) rememberedValue9, composer2, 0, 2);
                        composer2.endReplaceableGroup(true);
                        // The first call closes the preview box and the second closes the card
                        // column. Both must run once per preset to balance the `startNode` calls.
                        composer2.endReplaceableGroup(true);
                    }
                    composer2.endReplaceableGroup(false);
                    // The add button and switch appear only while fewer than three presets exist.
                    // At three or more, no extra node is emitted.
                    if (((List) mutableValue5.getValue()).size() < 3) {
                        BoxPolicy boxPolicy3 = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int i8 = composer2.compositeKeyHash;
                        KeyedMap currentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
                        ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                        Modifier materialize5 = ModifierMaterializer.materialize(composer2, modifierCompanion2);
                        ComposeNodeInfo.INSTANCE.getClass();
                        Function0 composeNodeFactory3 = NodeSetters.CONSTRUCTOR;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeFactory3);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(boxPolicy3, composer2, NodeSetters.SET_MEASURE_POLICY);
                        ComposeUpdater.set(currentCompositionLocalMap5, composer2, NodeSetters.SET_LOCALS);
                        NodeUpdateBlock nodeUpdateBlock6 = NodeSetters.SET_KEY_HASH;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i8))) {
                            ComposeRestart.reconcile(i8, composer2, i8, nodeUpdateBlock6);
                        }
                        ComposeUpdater.set(materialize5, composer2, NodeSetters.SET_MODIFIER);
                        String stringResource4 = UiUtilsKt.stringResource(R.string.extra_add, composer2);
                        composer2.startReplaceableGroup(-995502311);
                        // Cached once with no keys, so this callback is never rebuilt after first
                        // composition.
                        Object rememberedValue10 = composer2.rememberedValue();
                        if (rememberedValue10 == composerSentinel) {
                            rememberedValue10 = new StateAction(mutableValue, 6);
                            composer2.updateRememberedValue(rememberedValue10);
                        }
                        Clock clickAction2 = (Clock) rememberedValue10;
                        composer2.endReplaceableGroup(false);
                        ThemeComponentsKt.outlinedActionButton(stringResource4, null, false, clickAction2, composer2, 3072, 6);
                        // The switch shows the current value of the keep-centered holder. Its
                        // change callback, `StateAction` variant 7, is also cached without keys.
                        boolean booleanValue2 = ((Boolean) mutableValue.getValue()).booleanValue();
                        composer2.startReplaceableGroup(-995500806);
                        Object rememberedValue11 = composer2.rememberedValue();
                        if (rememberedValue11 == composerSentinel) {
                            rememberedValue11 = new StateAction(mutableValue, 7);
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        Clock clickAction4 = (Clock) rememberedValue11;
                        composer2.endReplaceableGroup(false);
                        // The switch content is a remembered `ExtraListAction` built from the
                        // store, the preset list holder and the keep-centered holder.
                        ComposableInvoker.switchControl(booleanValue2, clickAction4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, AppHelpers.rememberValue(1995696610, new ExtraListAction(this.actions, mutableValue5, mutableValue), composer2), composer2, 48, 48);
                        // Closes the box node opened for the add button and switch.
                        composer2.endReplaceableGroup(true);
                    }
                } else {
                    // Taken only when the skip test passes. The composer then jumps past this
                    // group's stored content.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
