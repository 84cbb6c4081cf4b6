/*
 * Draws several composable content blocks behind one three-argument function, where the kind fixed
 * at construction picks the branch in invoke and the three Object slots are cast to whatever that
 * branch needs. Each branch receives a scope, a UiComposer and an int changed mask, may skip its
 * whole body, and otherwise emits text, buttons, tiles or hand-built layout nodes. Click handlers
 * and effects are cached in the composer's remembered slots and rebuilt only when the inputs they
 * are keyed on report a change. The nested WhenMappings table turns a TvOpenProblem into the small
 * numbers the first branch tests.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Triple;
import kotlin.NoWhenBranchMatchedException;
// Composable content blocks; kind selects which block is drawn.
public final class ComposableLambda implements Function3 {
    /**
     * Picks the branch of invoke: 0 to 5 each have their own block, and any other value, negatives
     * included, falls to the default console block, so a wrong number draws the wrong screen
     * instead of failing.
     */
    public final int kind;
    /**
     * Main input, cast per branch: a DeviceType for 0, a MutableValue for 1, a list of Triples for
     * 2, a Context for 3, a DiscoveredTv for 4, a SettingsStore for 5 and a MutableValue holding
     * the console list otherwise; a mismatched type fails with ClassCastException only when
     * invoked.
     */
    public final Object primary;
    /**
     * Second input: the TvOpenProblem or null for 0, a MutableValue for 1, 3, 5 and the default
     * branch, the selected Mode for 2, and the expected host String or null for 4.
     */
    public final Object secondary;
    /**
     * Action or shared state: a Clock for 0, 1, 3 and 5, a Function1 used to build each row's
     * click handler for 2, and a MutableValue holding the selected host String for 4 and the
     * default branch.
     */
    public final Object callback;

    /**
     * General constructor; nothing checks that kind matches the slot types, so the caller must
     * supply the types that branch casts to.
     */
    public ComposableLambda(Object primary, Object secondary, Object callback, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    /**
     * Same slots with callback typed as Clock and secondary as MutableValue; the parameter order
     * puts callback before secondary, unlike the general constructor, so arguments must not be
     * swapped.
     */
    public ComposableLambda(Object primary, Clock callback, MutableValue secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 1, the report settings block, where primary and secondary are the two
     * MutableValues given to SettingsContent and callback is the report entry's action.
     */
    public ComposableLambda(Clock callback, MutableValue primary, MutableValue secondary) {
        this.kind = 1;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        // Base modifier reused in branch 2 for the gap before the selected icon and in branch 4 as
        // the row node's modifier.
        final Modifier modifier = ModifierCompanion.instance;
        // Sentinel the composer returns for an unfilled remembered slot; comparing against it
        // decides when a cached handler must be created for the first time.
        final EmptyMarker4 empty = DispatcherHolder.pool;
        Unit unit = Unit.INSTANCE;
        final Object callback = this.callback;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            case 0: {
                final WeightModifiers $this$Tile = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$Tile, "$this$Tile");
                // Skips the body only when the value-16 bit is set, the value-1 bit is clear and
                // the composer allows skipping; for example changed 16 gives 16 & 17 = 16 and may
                // skip, while changed 17 gives 17 and always redraws. Every branch repeats this
                // test.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TvOpenProblem.companion.getClass();
                    // Android TV brands get the on-TV Android title, every other DeviceType the
                    // app-list title.
                    final DeviceType brand = (DeviceType) primary;
                    Intrinsics.checkNotNullParameter(brand, "brand");
                    final String title = UiUtilsKt.stringResource(brand == DeviceType.ANDROID_TV
                            ? R.string.tv_open_on_tv_android : R.string.tv_open_on_tv_app_list, composer);
                    BasicText.text(title, null, ColorTokens.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TextStyles.medium, composer, 0, 0, 65530);
                    final TvOpenProblem tvOpenProblem = (TvOpenProblem) secondary;
                    int problemIndex;
                    // A null problem becomes -1 and shows no explanation; otherwise the ordinal
                    // goes through WhenMappings, and an ordinal the table leaves at 0 reaches the
                    // NoWhenBranchMatchedException.
                    if (tvOpenProblem == null) {
                        problemIndex = -1;
                    } else {
                        problemIndex = WhenMappings.$EnumSwitchMapping$0[tvOpenProblem.ordinal()];
                    }
                    Number explain;
                    if (problemIndex == -1) {
                        explain = null;
                    } else if (problemIndex == 1) {
                        explain = R.string.tv_open_unreachable;
                    } else if (problemIndex == 2) {
                        explain = R.string.tv_open_not_paired;
                    } else if (problemIndex == 3) {
                        explain = R.string.tv_open_debug_off;
                    } else if (problemIndex == 4) {
                        explain = R.string.tv_open_debug_not_approved;
                    } else if (problemIndex == 5) {
                        explain = R.string.tv_open_not_opened;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The explanation sits in its own replaceable group, so the slots after it
                    // line up the same whether or not explain is drawn.
                    composer.startReplaceableGroup(2007072274);
                    if (explain != null) {
                        BasicText.text(UiUtilsKt.stringResource(explain.intValue(), composer), null, ColorTokens.error, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.small, composer, 0, 0,
                                65530);
                    }
                    composer.endGroup(false);
                    final String tryLabel = UiUtilsKt.stringResource(R.string.tv_open_try, composer);
                    composer.startReplaceableGroup(2007077892);
                    // Remembered with no change keys, so the ActionTask built on the first pass is
                    // reused for as long as this slot lives.
                    Object tryAction = composer.rememberedValue();
                    if (tryAction == empty) {
                        tryAction = new ActionTask(24);
                        composer.updateRememberedValue(tryAction);
                    }
                    final Clock onTry = (Clock) tryAction;
                    composer.endGroup(false);
                    ThemeComponentsKt.outlinedActionButton(tryLabel, null, false, onTry, composer, 3072, 6);
                    // The install link runs callback directly, which is why kind 0 needs callback
                    // to be a Clock.
                    ThemeComponentsKt.textLink(UiUtilsKt.stringResource(R.string.tvinstall_entry, composer), null, 0L,
                            (Clock) callback, composer, 0, 6);
                }
                return unit;
            }
            case 1: {
                final WeightModifiers $this$Tile = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$Tile, "$this$Tile");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws a support hint, then two section headers whose trailing content is
                    // SettingsContent built over primary and over secondary.
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.report_support, composer), 0L, composer, 0);
                    ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.report_automatic, composer),
                            UiUtilsKt.stringResource(R.string.report_automatic_hint, composer), null,
                            ComposeUtils.rememberValue2(-1095770789, new SettingsContent((MutableValue) primary, 8), composer),
                            composer, 3072, 4);
                    ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.report_improve, composer),
                            UiUtilsKt.stringResource(R.string.report_improve_hint, composer), null,
                            ComposeUtils.rememberValue2(-1252785404, new SettingsContent((MutableValue) secondary, 9), composer),
                            composer, 3072, 4);
                    final SharedPreferences preferences = ProblemReporter.prefs;
                    // The report entry appears only while ProblemReporter.isBackendConfigured() is
                    // true, and then runs callback as a Clock.
                    if (ProblemReporter.isBackendConfigured()) {
                        ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.report_title, composer), null,
                                (Clock) callback, null, composer, 0, 10);
                    }
                }
                return unit;
            }
            case 2: {
                final WeightModifiers $this$Tile = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$Tile, "$this$Tile");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws a style hint, then one column node holding a selectable row for each
                    // Triple in primary.
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.settings_translation_style, composer), 0L,
                            composer, 0);
                    final Modifier clip = ClipModifier.clip(androidx.compose.foundation.layout.c.a, false,
                            IdentitySelector.selector);
                    final VerticalArrangement vertical = Arrangement2.Center;
                    final HorizontalAlignment localPhotoFlow = TextLayoutTranslator.TOP_EDGE;
                    final Layout2 columnLayout = ButtonLayoutFactory.create(vertical, localPhotoFlow, composer, 0);
                    // Key hash and composition locals are captured before startReusableNode, so
                    // the values written into the node below are the ones at the caller's
                    // position.
                    final int columnKeyHash = composer.compoundKeyHash;
                    final KeyedMap columnLocals = composer.compositionLocalMap();
                    final Modifier columnModifier = ModifierMaterializer.materialize(composer, clip);
                    ComposeRuntime.companion.getClass();
                    final Function0 constructor = ComposeUpdaters.constructor;
                    // Opens a reusable node: a new one is built with the constructor while
                    // inserting, otherwise the existing node is reused. It is closed by the last
                    // endGroup(true) of this branch, and every start must be matched or the slot
                    // table goes out of step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Updates run as measure policy, composition locals, compound key, then
                    // modifier, the same sequence used for every node built in this class.
                    ComposeUpdater.set(columnLayout, composer, ComposeUpdaters.setMeasurePolicy);
                    ComposeUpdater.set(columnLocals, composer, ComposeUpdaters.setCompositionContext);
                    final ComposeBlock setCompoundKey = ComposeUpdaters.setCompoundKey;
                    // The compound key is written only on insertion or when the remembered key
                    // differs from the current hash, so unchanged recompositions skip the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeRestart.reconcileKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
                    }
                    ComposeUpdater.set(columnModifier, composer, ComposeUpdaters.setModifier);
                    composer.startReplaceableGroup(-540814727);
                    // Each Triple is a Mode with a title string id and a description string id; a
                    // row is selected when its Mode is the same reference as secondary, so a null
                    // secondary selects no row holding a non-null Mode.
                    for (final Triple triple3 : (List<Triple>) primary) {
                        final Mode variant = (Mode) triple3.getFirst();
                        final int itemRes = ((Number) triple3.getSecond()).intValue();
                        final int appRes = ((Number) triple3.getThird()).intValue();
                        final boolean selected = (Mode) secondary == variant;
                        // Selected rows use the selected container and border colours, others the
                        // plain ones; the 1-unit border follows the same rounded shape as the
                        // background.
                        final RoundedCornerShape shape = ShapeFactory.create(ShapeTokens.medium);
                        final Modifier background = androidx.compose.foundation.a.a(
                                ComposeUtils.withShape(androidx.compose.foundation.layout.a.k(
                                        androidx.compose.foundation.layout.c.a, 0f, 4, 1), shape),
                                selected ? ColorTokens.selectedContainer : ColorTokens.container, CoreUtilsKt.largeArrayPool);
                        final float borderWidth = 1;
                        final Modifier bordered = BorderModifiers.applyBorder(background, borderWidth,
                                selected ? ColorTokens.selectedBorder : ColorTokens.border, shape);
                        final WidgetType widgetType = new WidgetType(3);
                        composer.startReplaceableGroup(-462623514);
                        final Function1 onSelect = (Function1) callback;
                        // The click handler is rebuilt when onSelect or this row's Mode reports a
                        // change, and is built from both, so each row keeps its own handler.
                        final boolean invalid = composer.changed(onSelect) | composer.changed(variant);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ServerTask(10, onSelect, variant);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Clock onClick = (Clock) rememberedValue;
                        composer.endGroup(false);
                        final Modifier rowBase = androidx.compose.foundation.layout.a.i(
                                PsnScreenHelpers.selectableModifier(bordered, selected, widgetType, onClick),
                                ThemeTokens.padding);
                        final Alignments.Vertical middle = TextLayoutTranslator.MIDDLE;
                        // Row policy with start arrangement and vertical centering for the texts
                        // and the optional icon.
                        final Layout2 rowLayout = ComposeStateUtils.remember(Arrangement2.Start, middle, composer, 48);
                        final int rowKeyHash = composer.compoundKeyHash;
                        final KeyedMap rowLocals = composer.compositionLocalMap();
                        final Modifier rowModifier = ModifierMaterializer.materialize(composer, rowBase);
                        ComposeRuntime.companion.getClass();
                        final Function0 rowConstructor = ComposeUpdaters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        final ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                        ComposeUpdater.set(rowLayout, composer, setMeasurePolicy);
                        final ComposeBlock setCompositionContext = ComposeUpdaters.setCompositionContext;
                        ComposeUpdater.set(rowLocals, composer, setCompositionContext);
                        final ComposeBlock rowSetCompoundKey = ComposeUpdaters.setCompoundKey;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeRestart.reconcileKey(rowKeyHash, composer, rowKeyHash, rowSetCompoundKey);
                        }
                        final ComposeBlock setModifier = ComposeUpdaters.setModifier;
                        ComposeUpdater.set(rowModifier, composer, setModifier);
                        // The inner text column takes the remaining row width and reuses the row's
                        // constructor and updaters, so both nodes are built the same way.
                        final Modifier weighted = TextButtonScope.fillSpace();
                        final Layout2 textLayout = ButtonLayoutFactory.create(Arrangement2.Center, localPhotoFlow, composer, 0);
                        final int textKeyHash = composer.compoundKeyHash;
                        final KeyedMap textLocals = composer.compositionLocalMap();
                        final Modifier textModifier = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(textLayout, composer, setMeasurePolicy);
                        ComposeUpdater.set(textLocals, composer, setCompositionContext);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                            ComposeRestart.reconcileKey(textKeyHash, composer, textKeyHash, rowSetCompoundKey);
                        }
                        ComposeUpdater.set(textModifier, composer, setModifier);
                        BasicText.text(UiUtilsKt.stringResource(itemRes, composer), null, ColorTokens.text, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.medium, composer, 0, 0, 65530);
                        BasicText.text(UiUtilsKt.stringResource(appRes, composer), null, ColorTokens.textSecondary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.small, composer, 0, 0, 65530);
                        // Closes the text column node; the selected icon group that follows still
                        // sits inside the open row.
                        composer.endGroup(true);
                        composer.startReplaceableGroup(-1074465183);
                        // Only the selected row draws a gap and the selected icon after its texts.
                        if (selected) {
                            Spacers.space(composer, androidx.compose.foundation.layout.c.g(modifier, ThemeTokens.gap));
                            ComposeHelpers.SelectedIcon(0, composer);
                        }
                        composer.endGroup(false);
                        // Closes this row's node before the next Triple is drawn.
                        composer.endGroup(true);
                    }
                    // Ends the group around the loop, then closes the outer column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 3: {
                final WeightModifiers $this$ScreenScaffold = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$ScreenScaffold, "$this$ScreenScaffold");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the current state from secondary; the matching instanceof branch picks
                    // the label and the ActionTask3 code, and any other state draws only the retry
                    // button.
                    final Marker4 state = (Marker4) ((MutableValue) secondary).getValue();
                    final boolean installed = state instanceof InstalledState;
                    final Context context = (Context) primary;
                    if (installed) {
                        // Each state uses its own replaceable group key, so a change of state
                        // replaces the button's slots instead of reusing another state's
                        // remembered action.
                        composer.startReplaceableGroup(-1529211771);
                        final String label = UiUtilsKt.stringResource(R.string.rescue_update, composer);
                        composer.startReplaceableGroup(-1529210097);
                        // The action is rebuilt when the Context instance changes, so it always
                        // holds the context of the latest pass.
                        final boolean invalid = composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ActionTask3(context, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Clock action = (Clock) rememberedValue;
                        composer.endGroup(false);
                        ThemeComponentsKt.toggleButton(label, null, false, action, composer, 0, 6);
                        composer.endGroup(false);
                    } else if (state instanceof NeedsPermissionState) {
                        composer.startReplaceableGroup(-1529207093);
                        final String label = UiUtilsKt.stringResource(R.string.update_open_settings, composer);
                        composer.startReplaceableGroup(-1529205202);
                        final boolean invalid = composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ActionTask3(context, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Clock action = (Clock) rememberedValue;
                        composer.endGroup(false);
                        ThemeComponentsKt.toggleButton(label, null, false, action, composer, 0, 6);
                        composer.endGroup(false);
                    } else if (state instanceof FailedResult2) {
                        composer.startReplaceableGroup(-1529202523);
                        final String label = UiUtilsKt.stringResource(R.string.rescue_update, composer);
                        composer.startReplaceableGroup(-1529200849);
                        final boolean invalid = composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ActionTask3(context, 12);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Clock action = (Clock) rememberedValue;
                        composer.endGroup(false);
                        ThemeComponentsKt.toggleButton(label, null, false, action, composer, 0, 6);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps a group in this position for states that have no
                        // action button.
                        composer.startReplaceableGroup(-1529198774);
                        composer.endGroup(false);
                    }
                    // The retry button is drawn in every state and runs callback.
                    ThemeComponentsKt.outlinedActionButton(UiUtilsKt.stringResource(R.string.update_retry, composer), null,
                            false, (Clock) callback, composer, 0, 6);
                }
                return unit;
            }
            case 4: {
                final WeightModifiers $this$Tile = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$Tile, "$this$Tile");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Alignments.Vertical middle = TextLayoutTranslator.MIDDLE;
                    final TextLayoutTranslator start = Arrangement2.Start;
                    // Row of TV icon, text column and optional selected icon, spaced by the theme
                    // gap and centered vertically.
                    final Layout2 rowLayout = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gap), middle,
                            composer, 48);
                    final int rowKeyHash = composer.compoundKeyHash;
                    final KeyedMap rowLocals = composer.compositionLocalMap();
                    final Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposeRuntime.companion.getClass();
                    final Function0 constructor = ComposeUpdaters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    final ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                    ComposeUpdater.set(rowLayout, composer, setMeasurePolicy);
                    final ComposeBlock setCompositionContext = ComposeUpdaters.setCompositionContext;
                    ComposeUpdater.set(rowLocals, composer, setCompositionContext);
                    final ComposeBlock setCompoundKey = ComposeUpdaters.setCompoundKey;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeRestart.reconcileKey(rowKeyHash, composer, rowKeyHash, setCompoundKey);
                    }
                    final ComposeBlock setModifier = ComposeUpdaters.setModifier;
                    ComposeUpdater.set(rowModifier, composer, setModifier);
                    final StyleKey cachedIcon = TvIcon.cached;
                    ComposeHelpers.Icon(TvIcon.get(), 0L, composer, 0, 2);
                    final Modifier weighted = TextButtonScope.fillSpace();
                    final Layout2 columnLayout = ButtonLayoutFactory.create(Arrangement2.spacedBy(ThemeTokens.lineGap),
                            TextLayoutTranslator.TOP_EDGE, composer, 0);
                    final int columnKeyHash = composer.compoundKeyHash;
                    final KeyedMap columnLocals = composer.compositionLocalMap();
                    final Modifier columnModifier = ModifierMaterializer.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnLayout, composer, setMeasurePolicy);
                    ComposeUpdater.set(columnLocals, composer, setCompositionContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeRestart.reconcileKey(columnKeyHash, composer, columnKeyHash, setCompoundKey);
                    }
                    ComposeUpdater.set(columnModifier, composer, setModifier);
                    // Draws the TV name in large text, then a subtitle and an optional
                    // developer-mode status line.
                    final DiscoveredTv tv = (DiscoveredTv) primary;
                    BasicText.text(tv.name, null, ColorTokens.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TextStyles.large, composer, 0, 0, 65530);
                    final SamsungTvInfo details = tv.details;
                    final String model = details != null ? details.model : null;
                    // The subtitle joins model and host with a middle dot, dropping nulls: model M
                    // and host H give "M · H", a missing model gives just "H"; host is kept for
                    // the selection check at the end.
                    final String[] parts = new String[2];
                    parts[0] = model;
                    final String host = parts[1] = tv.host;
                    final String subtitle = CollectionUtils.joinToString(ArraysKt.filterNotNull(parts), " \u00b7 ", null, null,
                            null, 62);
                    BasicText.text(subtitle, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TextStyles.small, composer, 0, 0, 65530);
                    // Status rules: no details or unknown mode gives none; mode off gives dev-off
                    // as a failure; mode on with a debug IP differing from secondary gives the
                    // other-IP text with that IP as a failure; otherwise dev-on as a success.
                    composer.startReplaceableGroup(1360268999);
                    Boolean developerMode;
                    Pair2 status;
                    if (details != null && (developerMode = details.developerMode) != null) {
                        final boolean enabled = developerMode;
                        // This group and the outer one are closed inside each branch below, so
                        // every path has ended both before the status line is drawn.
                        composer.startReplaceableGroup(-410984780);
                        if (!enabled) {
                            final String text = UiUtilsKt.stringResource(R.string.tvinstall_dev_off, composer);
                            status = new Pair2(text, Boolean.FALSE);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.endGroup(false);
                            composer.startReplaceableGroup(-410981402);
                            final String debugHost = details.developerIp;
                            String expectedHost;
                            // A null debug IP or a null secondary counts as a match and leads to
                            // the dev-on status.
                            if (debugHost != null && (expectedHost = (String) secondary) != null
                                    && !debugHost.equals(expectedHost)) {
                                final String text = UiUtilsKt.formattedStringResource(R.string.tvinstall_dev_other_ip,
                                        new Object[]{debugHost}, composer);
                                status = new Pair2(text, Boolean.FALSE);
                                composer.endGroup(false);
                                composer.endGroup(false);
                            } else {
                                composer.endGroup(false);
                                final String text = UiUtilsKt.stringResource(R.string.tvinstall_dev_on, composer);
                                status = new Pair2(text, Boolean.TRUE);
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        composer.endGroup(false);
                        status = null;
                    }
                    composer.startReplaceableGroup(-1198193120);
                    // statusLine receives the chosen text and its success flag.
                    if (status != null) {
                        ThemeComponentsKt.statusLine((String) status.first, (Boolean) status.second, false, null, composer,
                                0, 12);
                    }
                    composer.endGroup(false);
                    // Closes the text column node so the selected icon is placed beside it in the
                    // row.
                    composer.endGroup(true);
                    composer.startReplaceableGroup(-1291414795);
                    // The selected icon shows when callback's current value equals this TV's host;
                    // a null selection matches only a null host.
                    if (Intrinsics.areEqual((String) ((MutableValue) callback).getValue(), host)) {
                        ComposeHelpers.SelectedIcon(0, composer);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 5: {
                final WeightModifiers $this$ScreenScaffold = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$ScreenScaffold, "$this$ScreenScaffold");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws one Next button whose handler is a BackgroundTask2 built from the
                    // store, callback and secondary.
                    final String nextLabel = UiUtilsKt.stringResource(R.string.next, composer);
                    composer.startReplaceableGroup(4134195);
                    final SettingsStore store = (SettingsStore) primary;
                    final boolean storeChanged = composer.changedInstance(store);
                    final Clock onDone = (Clock) callback;
                    // Only a change of the store instance or of callback rebuilds the handler;
                    // secondary is captured when it is built.
                    final boolean invalid = storeChanged | composer.changed(onDone);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new BackgroundTask2(store, onDone, (MutableValue) secondary, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Clock onNext = (Clock) rememberedValue;
                    composer.endGroup(false);
                    ThemeComponentsKt.toggleButton(nextLabel, null, false, onNext, composer, 0, 6);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 5 draws the console step: header, console list or
                // placeholder, and error caption.
                final WeightModifiers $this$ScreenScaffold = (WeightModifiers) scope;
                final UiComposer composer = (UiComposer) rawComposer;
                final int changed = ((Number) rawChanged).intValue();
                Intrinsics.checkNotNullParameter($this$ScreenScaffold, "$this$ScreenScaffold");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The step label is formatted with the number 2.
                    ComposeHelpers.StepHeader(UiUtilsKt.stringResource(R.string.xbox_consoles_title, composer),
                            UiUtilsKt.stringResource(R.string.xbox_consoles_body, composer),
                            UiUtilsKt.formattedStringResource(R.string.setup_step, new Object[]{2}, composer), composer, 0, 0);
                    final List consoles = (List) ((MutableValue) primary).getValue();
                    final MutableValue errorState = (MutableValue) secondary;
                    // A null list draws one placeholder tile with the default console icon; a
                    // non-null list draws its entries.
                    if (consoles == null) {
                        composer.startReplaceableGroup(2009048259);
                        ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                                ConsoleIcons.defaultIcon, composer, 24582, 14);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2143862687);
                        composer.startReplaceableGroup(2009052476);
                        // The empty caption appears only when the list is empty and no error is
                        // set, so an error message takes its place instead of stacking with it.
                        if (consoles.isEmpty() && (String) errorState.getValue() == null) {
                            ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.xbox_consoles_empty, composer),
                                    ColorTokens.textSecondary, composer, 0, 0);
                        }
                        composer.endGroup(false);
                        for (RemoteSession consoleInfo : (List<RemoteSession>) consoles) {
                            final FillElement fill = androidx.compose.foundation.layout.c.a;
                            final MutableValue selectedHost = (MutableValue) callback;
                            // A tile is ACTIVE when the selected host held in callback equals the
                            // console's host, otherwise NORMAL.
                            final TileState tileState = Intrinsics.areEqual((String) selectedHost.getValue(), consoleInfo.host)
                                    ? TileState.ACTIVE : TileState.NORMAL;
                            composer.startReplaceableGroup(1027791997);
                            // The click handler is rebuilt when this console reports a change and
                            // is built from the console and the selected-host holder.
                            final boolean invalid = composer.changed(consoleInfo);
                            Object rememberedValue = composer.rememberedValue();
                            if (invalid || rememberedValue == empty) {
                                rememberedValue = new ServerTask(21, consoleInfo, selectedHost);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            final Clock clock = (Clock) rememberedValue;
                            composer.endGroup(false);
                            ThemeComponentsKt.tileCard(fill, tileState, clock, null,
                                    ComposeUtils.rememberValue2(1150292979, new ConsoleItemLambda(consoleInfo, 9), composer),
                                    composer, 24582, 8);
                        }
                        composer.endGroup(false);
                    }
                    // The error is read after the list, so it shows below the tiles whether the
                    // list was null, empty or filled.
                    final String error = (String) errorState.getValue();
                    if (error != null) {
                        composer.startReplaceableGroup(1027826551);
                        // The effect is rebuilt for each new error text and launchedEffect is
                        // keyed on that text, so it restarts when the message changes and stays
                        // put across recompositions with the same message.
                        final boolean invalid = composer.changed(error);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ConsoleListPersister(error, null);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Function2 effect = (Function2) rememberedValue;
                        composer.endGroup(false);
                        Effects.launchedEffect(error, composer, effect);
                        ComposeHelpers.CaptionText(error, 0L, composer, 0, 2);
                    }
                }
                return unit;
            }
        }
    }

    /** The when-mapping of TvOpenProblem (UNREACHABLE 1, NOT_PAIRED 2, DEBUG_OFF 3, DEBUG_NOT_APPROVED 4, NOT_OPENED 5). */
    public static final class WhenMappings {
        /**
         * Indexed by TvOpenProblem ordinal; branch 0 reads it to pick the explanation text.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every constant, so any constant not set below stays 0, which branch 0
            // treats as no match and throws.
            int[] mapping = new int[TvOpenProblem.values().length];
            mapping[TvOpenProblem.UNREACHABLE.ordinal()] = 1;
            mapping[TvOpenProblem.NOT_PAIRED.ordinal()] = 2;
            mapping[TvOpenProblem.DEBUG_OFF.ordinal()] = 3;
            mapping[TvOpenProblem.DEBUG_NOT_APPROVED.ordinal()] = 4;
            mapping[TvOpenProblem.NOT_OPENED.ordinal()] = 5;
            $EnumSwitchMapping$0 = mapping;
        }

        /**
         * Private constructor keeps the holder of the static table from being instantiated
         * elsewhere.
         */
        private WhenMappings() {
        }
    }
}
