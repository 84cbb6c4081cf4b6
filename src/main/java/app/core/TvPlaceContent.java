/*
 * Composable lambda body with three variants, chosen by the constructor used. Variant 0 shows a
 * phone-only option row whose click action is a remembered DeviceSelectionAction. Variant 1 lists
 * one selectable tile per option triple, highlights the tile equal to phoneState, and, when
 * TV_AND_PHONE is chosen, adds the configured TV name or a setup prompt. Any other variant shows
 * setup title text and, when phoneState holds a failure pair, its message and maybe a browser
 * link. Fields are typed Object because each variant stores different kinds of value, and invoke
 * casts them back separately in each branch.
 */
package app.core;

import kotlin.Lazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;

public final class TvPlaceContent implements Function3 {
    /**
     * Each constructor fixes this to 0, 1 or 2. invoke handles 0 and 1 by case and sends every
     * other value, here 2, to the default branch.
     */
    public final int variant;
    public final boolean hasSetup;
    /**
     * prefs, onAction and options hold a SettingsStore, a Clock and a MutableValue or List in
     * variants 0 and 1, but MutableValues in variant 2. A value of the wrong type for the variant
     * fails at the casts in invoke.
     */
    public final Object prefs;
    public final Object onAction;
    /**
     * Variant 1 reads this as a DeviceScope and variant 2 as a nullable kotlin.Pair. Variant 0
     * only passes it to DeviceSelectionAction.
     */
    public final MutableValue phoneState;
    public final Object options;

    /**
     * Variant 0: options must be a MutableValue, because invoke casts it before building the
     * DeviceSelectionAction.
     */
    public TvPlaceContent(boolean hasSetup, SettingsStore prefs, Clock onAction, MutableValue phoneState, MutableValue options) {
        this.variant = 0;
        this.hasSetup = hasSetup;
        this.prefs = prefs;
        this.onAction = onAction;
        this.phoneState = phoneState;
        this.options = options;
    }

    /**
     * Variant 2: every state is a MutableValue; phoneState holds the nullable failure (kind, message),
     * not a DeviceScope.
     */
    public TvPlaceContent(MutableValue phoneState, boolean hasSetup, MutableValue options, MutableValue prefs, MutableValue onAction) {
        this.variant = 2;
        this.phoneState = phoneState;
        this.hasSetup = hasSetup;
        this.options = options;
        this.prefs = prefs;
        this.onAction = onAction;
    }

    /**
     * Variant 1: options must be a List of Triple(DeviceScope, title string id, description string
     * id), and phoneState holds the currently chosen DeviceScope.
     */
    public TvPlaceContent(boolean hasSetup, Clock onAction, List options, SettingsStore prefs, MutableValue phoneState) {
        this.variant = 1;
        this.hasSetup = hasSetup;
        this.onAction = onAction;
        this.options = options;
        this.prefs = prefs;
        this.phoneState = phoneState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // Each branch compares rememberedValue with this to detect a slot that has nothing stored
        // yet, so the action is created on first composition.
        EmptyMarker4 marker = DispatcherHolder.pool;
        Object prefs = this.prefs;
        Object options = this.options;
        boolean hasSetup = this.hasSetup;
        Object onAction = this.onAction;
        switch (variant) {
            case 0:
                Modifier modifier = (Modifier) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "it");
                // Bits 1-3 track the modifier: 4 when the composer sees a new one, 2 when not.
                // They are left as given if the caller already set them.
                if ((intValue & 6) == 0) {
                    if (composer.changed(modifier)) {
                        intValue |= 4;
                    } else {
                        intValue |= 2;
                    }
                }
                // 19 keeps bit 0 and the low bits of the first two slots. The body is skipped only
                // when the result is 18 (both slots unchanged, bit 0 clear) and the composer
                // allows skipping.
                if ((intValue & 19) != 18 || !composer.isSkipping()) {
                    Lazy lazy = Shapes.pathA;
                    StyleKey style = (StyleKey) Shapes.pathC.getValue();
                    String iconLabeledValue = WidgetHelpers.stringResource(R.string.subtitle_place_phone_only, composer);
                    String localStringResource = WidgetHelpers.stringResource(R.string.display_phone_note, composer);
                    composer.startReplaceGroup(-1274444960);
                    // A change in the setup flag, the settings store or the click action rebuilds
                    // the remembered action with current values. phoneState and options are
                    // captured but not compared.
                    boolean invalid = composer.changedBoolean(hasSetup) | composer.changedInstance((SettingsStore) prefs) | composer.changed((Clock) onAction);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == marker) {
                        remembered = new DeviceSelectionAction(hasSetup, (SettingsStore) prefs, (Clock) onAction, phoneState, (MutableValue) options);
                        composer.updateRememberedValue(remembered);
                    }
                    Clock clock = (Clock) remembered;
                    composer.end(false);
                    // The modifier's slot moves from bits 1-3 to bits 10-12, the fourth-argument
                    // slot, which matches the modifier's position (for example 4 becomes 2048).
                    // 496 sets bits 4-8, so the five placeholder arguments after the modifier take
                    // their defaults.
                    ComposeHelpers.IconLabeledValue(style, iconLabeledValue, localStringResource, modifier, null, false, null, null, false, clock, composer, (intValue << 9) & 7168, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Function1 function1 = (Function1) p1;
                UiComposer composer2 = (UiComposer) p2;
                int intValue2 = ((Number) p3).intValue();
                // The receiver is only null-checked; its slot is never filled in, so it does not
                // take part in skipping.
                Intrinsics.checkNotNullParameter(function1, "$this$Tile");
                // 17 masks bit 0 and bit 4. Skipping therefore depends only on the second slot,
                // bit 0 and the composer.
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    ThemeComponentsKt.HintText(WidgetHelpers.stringResource(R.string.subtitle_place_title, composer2), 0L, composer2, 0);
                    // The column node is built in a fixed order: start a reusable node, create or
                    // reuse it, then apply the measure policy, locals, key hash and modifier
                    // before emitting children. end(true) after the loop closes it.
                    Modifier groupModifier = GroupModifiers.selectableGroup(androidx.compose.foundation.layout.c.a, false, IdentitySelector.DEFAULT);
                    Arrangement2 columnArrangement = Arrangement2.top;
                    HorizontalBias2 horizontalStart = TextLayoutTranslator.horizontalStart;
                    ButtonLayout columnPolicy = ButtonLayoutFactory.columnMeasurePolicy(columnArrangement, horizontalStart, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    KeyedMap localMap = composer2.currentLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer2, groupModifier);
                    ComposeRuntime.instance.getClass();
                    Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    LoginUtils.rememberValue(columnPolicy, composer2, ComposeUpdaters.setMeasurePolicy);
                    LoginUtils.rememberValue(localMap, composer2, ComposeUpdaters.setLocalMap);
                    ComposeBlock composeBlock = ComposeUpdaters.setKeyHash;
                    // The compound key hash is written only on insertion or when the stored hash
                    // differs, which avoids redundant updates on recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeRestart.updateCompositeKeyHash(keyHash, composer2, keyHash, composeBlock);
                    }
                    LoginUtils.rememberValue(columnModifier, composer2, ComposeUpdaters.setModifier);
                    composer2.startReplaceGroup(1829617533);
                    // Each option is a Triple of scope, title string id and description string id.
                    // Tiles appear in list order, and each tile's remembered action sits in the
                    // slot for that position.
                    for (Object item : (Iterable) (List) options) {
                        Triple triple3 = (Triple) item;
                        DeviceScope deviceScope = (DeviceScope) triple3.getFirst();
                        int intValue3 = ((Number) triple3.getSecond()).intValue();
                        int intValue4 = ((Number) triple3.getThird()).intValue();
                        // Selection compares by reference (==) with the DeviceScope held in
                        // phoneState, so exactly the matching constant is highlighted.
                        boolean selected = (DeviceScope) phoneState.getValue() == deviceScope;
                        RoundedCornerShape tileShape = ColorProvider.rounded(ShapeTokens.tile);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The background is TypographyTokens.tileBackgroundSelected when selected
                        // and tileBackground otherwise, clipped by withShape to the rounded tile
                        // shape.
                        Modifier then = androidx.compose.foundation.a.a(AppHelpers.withShape(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 0.0f, 4, 1), tileShape), selected ? TypographyTokens.tileBackgroundSelected : TypographyTokens.tileBackground, CoreUtilsKt.rectangleShape);
                        float borderWidth = 1;
                        // The border is 1 wide and uses the same rounded shape, with its color
                        // switching to the selected variant when selected.
                        Modifier bordered = AppUtils3.applyBorder(then, borderWidth, selected ? TypographyTokens.tileBorderSelected : TypographyTokens.tileBorder, tileShape);
                        WidgetType widgetType = new WidgetType(3);
                        composer2.startReplaceGroup(1972532043);
                        // Each tile's action is rebuilt when its scope, the settings store, the
                        // setup flag or the click action changes.
                        boolean changedScope = composer2.changed(deviceScope) | composer2.changedInstance((SettingsStore) prefs);
                        boolean setupDone = hasSetup;
                        boolean changedSetup = changedScope | composer2.changedBoolean(setupDone);
                        Clock clickAction = (Clock) onAction;
                        boolean invalidTile = changedSetup | composer2.changed(clickAction);
                        Object rememberedTile = composer2.rememberedValue();
                        if (invalidTile || rememberedTile == marker) {
                            rememberedTile = new DeviceSelectionAction(deviceScope, (SettingsStore) prefs, setupDone, clickAction, phoneState);
                            composer2.updateRememberedValue(rememberedTile);
                        }
                        Clock onSelect = (Clock) rememberedTile;
                        composer2.end(false);
                        // The selectable modifier wraps the bordered background, then tile padding
                        // is added inside it.
                        Modifier selectableModifier = androidx.compose.foundation.layout.a.i(PsnScreenHelpers.selectableModifier(bordered, selected, widgetType, onSelect), ThemeTokens.tilePadding);
                        Alignments.Vertical verticalCenter = TextLayoutTranslator.verticalCenter;
                        Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.start, verticalCenter, composer2, 48);
                        int rowKeyHash = composer2.compoundKeyHash;
                        KeyedMap rowLocalMap = composer2.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer2, selectableModifier);
                        ComposeRuntime.instance.getClass();
                        Function0 rowNodeFactory = ComposeUpdaters.nodeFactory;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(rowNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeBlock composeBlock2 = ComposeUpdaters.setMeasurePolicy;
                        LoginUtils.rememberValue(rowPolicy, composer2, composeBlock2);
                        ComposeBlock composeBlock3 = ComposeUpdaters.setLocalMap;
                        LoginUtils.rememberValue(rowLocalMap, composer2, composeBlock3);
                        ComposeBlock composeBlock4 = ComposeUpdaters.setKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                            ComposeRestart.updateCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, composeBlock4);
                        }
                        ComposeBlock composeBlock5 = ComposeUpdaters.setModifier;
                        LoginUtils.rememberValue(rowModifier, composer2, composeBlock5);
                        // The text column is weighted, so it takes the row's remaining width and
                        // the selected icon stays at the end.
                        Modifier weighted = TopBarScope.weighted();
                        ButtonLayout textColumnPolicy = ButtonLayoutFactory.columnMeasurePolicy(Arrangement2.top, horizontalStart, composer2, 0);
                        int textKeyHash = composer2.compoundKeyHash;
                        KeyedMap textLocalMap = composer2.currentLocalMap();
                        Modifier textModifier = ModifierMaterializer.materialize(composer2, weighted);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            // rowNodeFactory is the same ComposeUpdaters.nodeFactory, reused for
                            // the nested column node.
                            composer2.createNode(rowNodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        LoginUtils.rememberValue(textColumnPolicy, composer2, composeBlock2);
                        LoginUtils.rememberValue(textLocalMap, composer2, composeBlock3);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), textKeyHash)) {
                            ComposeRestart.updateCompositeKeyHash(textKeyHash, composer2, textKeyHash, composeBlock4);
                        }
                        LoginUtils.rememberValue(textModifier, composer2, composeBlock5);
                        String title = WidgetHelpers.stringResource(intValue3, composer2);
                        Density2 captionStyle = TextStyles.captionStyle;
                        // 65530 (0xFFFA) leaves bits 0 and 2 clear, so only the text and color are
                        // passed as given and the rest use defaults. The style is argument 16,
                        // outside this mask, and is passed explicitly.
                        TextComposable.Text(title, null, TypographyTokens.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65530);
                        String description = WidgetHelpers.stringResource(intValue4, composer2);
                        Density2 buttonStyle = TextStyles.buttonStyle;
                        TextComposable.Text(description, null, TypographyTokens.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer2, 0, 0, 65530);
                        // Closes the text column node. The next replace group wraps the optional
                        // icon so that toggling selection keeps the group structure stable.
                        composer2.end(true);
                        composer2.startReplaceGroup(-186913216);
                        // Only the selected tile gets a spacer and the selected icon after its
                        // text.
                        if (selected) {
                            WidgetHelpers.spacer(composer2, androidx.compose.foundation.layout.c.g(companion, ThemeTokens.spacerSize));
                            ComposeHelpers.SelectedIcon(0, composer2);
                        }
                        composer2.end(false);
                        // Closes the tile's row node; the two end calls after the loop close the
                        // loop group and the column node.
                        composer2.end(true);
                    }
                    composer2.end(false);
                    composer2.end(true);
                    // The TV section appears only while TV_AND_PHONE is chosen. It shows the saved
                    // name with a change link if setup is done, and a warning with a setup button
                    // otherwise.
                    if ((DeviceScope) phoneState.getValue() == DeviceScope.TV_AND_PHONE) {
                        if (hasSetup) {
                            composer2.startReplaceGroup(-1851024956);
                            FillElement fillElement = androidx.compose.foundation.layout.c.a;
                            TextLayoutTranslator rowStart = Arrangement2.start;
                            Layout2 tvRowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.itemSpacing), TextLayoutTranslator.verticalCenter, composer2, 48);
                            int tvKeyHash = composer2.compoundKeyHash;
                            KeyedMap tvLocalMap = composer2.currentLocalMap();
                            Modifier tvModifier = ModifierMaterializer.materialize(composer2, fillElement);
                            ComposeRuntime.instance.getClass();
                            Function0 tvNodeFactory = ComposeUpdaters.nodeFactory;
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(tvNodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            LoginUtils.rememberValue(tvRowPolicy, composer2, ComposeUpdaters.setMeasurePolicy);
                            LoginUtils.rememberValue(tvLocalMap, composer2, ComposeUpdaters.setLocalMap);
                            ComposeBlock composeBlock8 = ComposeUpdaters.setKeyHash;
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), tvKeyHash)) {
                                ComposeRestart.updateCompositeKeyHash(tvKeyHash, composer2, tvKeyHash, composeBlock8);
                            }
                            LoginUtils.rememberValue(tvModifier, composer2, ComposeUpdaters.setModifier);
                            // The TV name is read from SharedPreferences on every composition and
                            // is not remembered. A missing key gives null.
                            String string = ((SharedPreferences) ((SettingsStore) prefs).prefs).getString("tvName", null);
                            composer2.startReplaceGroup(1829679885);
                            // A null name falls back to the main_target_tv string. The replace
                            // group keeps the lookup call inside a stable group.
                            String name = string == null ? WidgetHelpers.stringResource(R.string.main_target_tv, composer2) : string;
                            composer2.end(false);
                            String configured = WidgetHelpers.stringResourceWithArgs(R.string.subtitle_place_tv_configured, new Object[]{name}, composer2);
                            Density2 configuredStyle = TextStyles.buttonStyle;
                            long bodyColor = TypographyTokens.bodyText;
                            // 65528 (0xFFF8) leaves bits 0-2 clear: the text, the weighted
                            // modifier and the color are given, and the rest are defaulted.
                            TextComposable.Text(configured, TopBarScope.weighted(), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, configuredStyle, composer2, 0, 0, 65528);
                            // The change link and, in the other branch, the setup button both
                            // invoke the same onAction Clock.
                            ThemeComponentsKt.textLink(WidgetHelpers.stringResource(R.string.subtitle_place_tv_change, composer2), null, 0L, (Clock) onAction, composer2, 0, 6);
                            composer2.end(true);
                            // end(true) closes the TV row node, and end(false) closes the replace
                            // group opened for this branch.
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(-1851273018);
                            ComposeHelpers.CaptionText(WidgetHelpers.stringResource(R.string.subtitle_place_tv_setup_needed, composer2), TypographyTokens.warningText, composer2, 0, 0);
                            ThemeComponentsKt.outlinedActionButton(WidgetHelpers.stringResource(R.string.subtitle_place_tv_setup_button, composer2), null, false, (Clock) onAction, composer2, 0, 6);
                            composer2.end(false);
                        }
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                // Reached for variant 2 and any other value that is not 0 or 1.
                TileScope function12 = (TileScope) p1;
                UiComposer composer3 = (UiComposer) p2;
                int intValue5 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(function12, "$this$ScreenScaffold");
                // Same skip rule as variant 1: bit 0 and bit 4 only.
                if ((intValue5 & 17) != 16 || !composer3.isSkipping()) {
                    // The step label is formatted with the argument 1.
                    ComposeHelpers.TitleWithSubtitles(WidgetHelpers.stringResource(R.string.psn_title, composer3), WidgetHelpers.stringResource(R.string.psn_body, composer3), WidgetHelpers.stringResourceWithArgs(R.string.setup_step, new Object[]{1}, composer3), composer3, 0, 0);
                    // The sign-in flow's problem state holds its failure (PsnScreenHelpers.reportProblem: kind, message).
                    kotlin.Pair problem = (kotlin.Pair) phoneState.getValue();
                    // The message is the Pair's second element when that is non-null, otherwise
                    // its first, passed through String.valueOf. For example, Pair(kind, null)
                    // shows String.valueOf(kind). A null state gives null, and nothing below is
                    // drawn.
                    String str = problem == null ? null : String.valueOf(problem.getSecond() != null ? problem.getSecond() : problem.getFirst());
                    if (str != null) {
                        ComposeHelpers.CaptionText(WidgetHelpers.stringResourceWithArgs(R.string.psn_failed, new Object[]{str}, composer3), 0L, composer3, 0, 2);
                        // This replace group is opened and closed only when there is a message, so
                        // the group structure differs between the two cases.
                        composer3.startReplaceGroup(-564258105);
                        // The browser link is offered only when hasSetup is false.
                        if (!hasSetup) {
                            String localStringResource2 = WidgetHelpers.stringResource(R.string.psn_browser, composer3);
                            composer3.startReplaceGroup(1696166817);
                            MutableValue browserState = (MutableValue) options;
                            boolean changedBrowser = composer3.changed(browserState);
                            MutableValue prefsState = (MutableValue) prefs;
                            boolean changedPrefs = changedBrowser | composer3.changed(prefsState);
                            MutableValue actionState = (MutableValue) onAction;
                            boolean invalidLink = changedPrefs | composer3.changed(actionState);
                            Object rememberedLink = composer3.rememberedValue();
                            // The remembered SessionAction2 is rebuilt when any of the three
                            // MutableValue states it wraps changes identity.
                            if (invalidLink || rememberedLink == marker) {
                                rememberedLink = new SessionAction2(browserState, prefsState, actionState, 3);
                                composer3.updateRememberedValue(rememberedLink);
                            }
                            Function0 clock4 = (Function0) rememberedLink;
                            composer3.end(false);
                            ThemeComponentsKt.textLink(localStringResource2, null, 0L, clock4, composer3, 0, 6);
                        }
                        composer3.end(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
