/*
 * Composable content lambdas in three shapes, chosen by the kind set in each constructor. Kind 0
 * draws the area profile tile, kind 1 draws a row of icon, text, optional trailing content and
 * arrow with a headline and subtitle, and kind 2 draws the packs refresh button. The generic
 * Object fields hold different types per kind, so invoke casts them by kind. Each branch first
 * tests the changed flags and may skip. Otherwise it emits composer groups whose start and end
 * calls must stay paired.
 */
package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.Arrangement2;
import app.core.Arrangement2;
import app.core.KeyedMap;
import app.core.Alignments.Vertical;
import app.core.TextComposable;
import app.core.StringResources;
import app.core.ComposeNodeInfo;
import app.core.DispatcherHolder;
import app.core.Alignments;
import app.core.MutableValue;
import kotlin.Pair;
import app.core.ButtonLayoutFactory;
import app.core.UiComposer;
import app.core.ButtonLayout;
import kotlin.jvm.functions.Function0;
import app.core.ModifierCompanion;
import kotlin.Unit;
import app.core.EmptyMarker4;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AreaProfileContent implements Function3 {

    /**
     * Kind 0: the MutableValue passed to FlagResetAction for the delete button. Kind 1: an
     * optional Function2 drawn after the body text. Kind 2: a MutableValue handed to
     * PacksRefreshAction.
     */
    public final Object onDelete;
    /**
     * Kind 0: the saved profile name, or null when none is saved. Kind 1: the headline text. Kind
     * 2: the CoroutineScopeImpl.
     */
    public final Object savedName;
    /**
     * Kind 0: the area name for the general profile, or null. Kind 1: optional subtitle text. Kind
     * 2: the Context.
     */
    public final Object generalName;
    /**
     * Kind 0: a MutableValue holding LiveStatus. Kind 1: the body text shown in the row. Kind 2: a
     * MutableValue for PacksRefreshAction.
     */
    public final Object names;
    /**
     * Kind 0: the SettingsStore used by the use-saved action. Kind 1: an optional StyleKey icon.
     * Kind 2: a MutableValue for PacksRefreshAction.
     */
    public final Object state;
    /**
     * Kind 0: the saved profile has unsaved changes. Kind 1: show the trailing arrow.
     */
    public final boolean unsaved;
    /**
     * 0 and 1 select their own branches. Every other value, including the 2 set by the third
     * constructor, falls to the default branch.
     */
    public final int kind;

    public AreaProfileContent(final String s, final boolean unsaved, final String n, final SettingsStore ds, final MutableValue mutableState, final MutableValue mutableState2) {
        this.kind = 0;
        this.savedName = s;
        this.unsaved = unsaved;
        this.generalName = n;
        this.state = ds;
        this.names = mutableState;
        this.onDelete = mutableState2;
    }

    public AreaProfileContent(final String savedName, final String n, final StyleKey styleKey, final String name2, final Function2 onDelete, final boolean unsaved) {
        this.kind = 1;
        this.savedName = savedName;
        this.generalName = n;
        this.state = styleKey;
        this.names = name2;
        this.onDelete = onDelete;
        this.unsaved = unsaved;
    }

    /**
     * Kind 2 is the refresh button. savedName holds the CoroutineScopeImpl and generalName the
     * Context. While unsaved is true, the label changes and the button is disabled.
     */
    public AreaProfileContent(final Context context, final CoroutineScopeImpl browserLauncher, final MutableValue mutableState, final MutableValue mutableState2, final MutableValue mutableState3, final boolean unsaved) {
        this.kind = 2;
        this.unsaved = unsaved;
        this.savedName = browserLauncher;
        this.generalName = context;
        this.names = mutableState;
        this.onDelete = mutableState2;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue is compared with this marker to tell an empty slot from a stored value.
        final EmptyMarker4 emptyMarker = DispatcherHolder.pool;
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final TileScope tileScope = (TileScope) obj;
                final UiComposer composer = (UiComposer) obj2;
                final int middle = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$Tile");
                // For example, middle 0x10 or 0x12 gives 0x10 and may skip when the composer
                // allows skipping, while 0x11 gives 0x11 and always composes.
                if ((middle & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Launcher.SectionTitle(StringResources.stringResource(R.string.area_profile_title, composer), 0L, composer, 0);
                    final String s = (String) this.savedName;
                    final String s2 = (String) this.generalName;
                    // The headline and body pair has three cases. A saved name shows that name
                    // with either the unsaved note or the comes-back note. Otherwise an area name
                    // shows the general text with a save note. Otherwise it shows the unknown and
                    // choose-a-game texts. Each case has its own replace group key, so switching
                    // cases replaces the old group.
                    final Pair labels;
                    if (s != null) {
                        composer.startReplaceGroup(-893831160);
                        final String s3 = StringResources.stringResourceWithArgs(R.string.area_profile_saved, new Object[]{s}, composer);
                        String s4;
                        if (this.unsaved) {
                            s4 = StringResources.stringResource(R.string.area_profile_unsaved, composer);
                        }
                        else {
                            s4 = StringResources.stringResource(R.string.area_profile_comes_back, composer);
                        }
                        labels = new Pair(s3, s4);
                        composer.end(false);
                    }
                    else if (s2 != null) {
                        composer.startReplaceGroup(-893824887);
                        labels = new Pair(StringResources.stringResource(R.string.area_profile_general, composer), StringResources.stringResourceWithArgs(R.string.area_profile_save_note, new Object[]{s2}, composer));
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-893820893);
                        labels = new Pair(StringResources.stringResource(R.string.area_profile_unknown, composer), StringResources.stringResource(R.string.area_profile_choose_game, composer));
                        composer.end(false);
                    }
                    TextComposable.Text((String) labels.getFirst(), null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.title, composer, 384, 1572864, 65530);
                    TextComposable.Text((String) labels.getSecond(), null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.body, composer, 384, 1572864, 65530);
                    // Button choice: with an area name whose saved profile the live status reports
                    // as present, offer to use it. With an area name and either no saved name or
                    // unsaved changes, offer to save. Otherwise emit nothing.
                    if (s2 != null && ((LiveStatus) ((MutableValue) this.names).getValue()).areaProfileTargetSaved) {
                        composer.startReplaceGroup(-1938314282);
                        final String t2 = StringResources.stringResourceWithArgs(R.string.area_profile_use_saved, new Object[]{s2}, composer);
                        composer.startReplaceGroup(-893804473);
                        final SettingsStore store = (SettingsStore) this.state;
                        // The TaskAction is rebuilt only when the store instance changes or the
                        // slot is empty, so recompositions reuse the same action object.
                        final boolean b = composer.changedInstance(store);
                        Object h = composer.rememberedValue();
                        if (b || h == emptyMarker) {
                            h = new TaskAction(store, 2);
                            composer.updateRememberedValue(h);
                        }
                        final Function0 action = (Function0) h;
                        composer.end(false);
                        Launcher.PrimaryButton(t2, null, false, action, composer, 0, 6);
                        composer.end(false);
                    }
                    else if (s2 != null && (s == null || this.unsaved)) {
                        composer.startReplaceGroup(-1937963610);
                        String label;
                        if (s == null) {
                            composer.startReplaceGroup(-893797513);
                            label = StringResources.stringResourceWithArgs(R.string.area_profile_save_for, new Object[]{s2}, composer);
                            composer.end(false);
                        }
                        else {
                            label = StringUtils2.groupedString(composer, -893795605, R.string.area_profile_save, composer, false);
                        }
                        composer.startReplaceGroup(-893794184);
                        Object h = composer.rememberedValue();
                        // ActionTask(7) captures no inputs, so it is created on the first pass and
                        // then kept.
                        if (h == emptyMarker) {
                            h = new ActionTask(7);
                            composer.updateRememberedValue(h);
                        }
                        final Function0 action = (Function0) h;
                        composer.end(false);
                        Launcher.PrimaryButton(label, null, false, action, composer, 3072, 6);
                        composer.end(false);
                    }
                    else {
                        // An empty group still occupies a slot, so all three button branches keep
                        // the same group shape.
                        composer.startReplaceGroup(-1937753151);
                        composer.end(false);
                    }
                    // Delete appears only when a saved name exists. Its FlagResetAction is
                    // remembered once and is not rebuilt if onDelete later refers to another
                    // MutableValue.
                    if (s != null) {
                        final String s5 = StringResources.stringResource(R.string.area_profile_delete, composer);
                        composer.startReplaceGroup(-893789159);
                        Object h = composer.rememberedValue();
                        if (h == emptyMarker) {
                            h = new FlagResetAction((MutableValue) this.onDelete, 3);
                            composer.updateRememberedValue(h);
                        }
                        final Function0 action = (Function0) h;
                        composer.end(false);
                        Launcher.SecondaryButton(s5, null, action, composer, 384, 2);
                    }
                }
                return unit;
            }
            case 1: {
                final TileScope tileScope2 = (TileScope) obj;
                final UiComposer composer2 = (UiComposer) obj2;
                final int middle2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(tileScope2, "$this$Tile");
                if ((middle2 & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Lays out a row by hand: build the row measure policy, create or reuse its
                    // layout node, then set the policy, composition locals, key hash and modifier
                    // on it.
                    final Vertical verticalAlignment = Alignments.centerVertically;
                    final Alignments arrangement = Arrangement2.Start;
                    final Arrangement2 spacing = Arrangement2.spacedBy(ThemeTokens.spacing);
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    final ButtonLayout measurePolicy = ButtonLayoutFactory.rowMeasurePolicy(spacing, verticalAlignment, composer2, 48);
                    final int compositeKeyHash = composer2.compoundKeyHash;
                    final KeyedMap localMap = composer2.currentCompositionLocalMap();
                    final Modifier materialized = ComposeComponents.materializeModifier(composer2, modifier);
                    ComposeNodeInfo.INSTANCE.getClass();
                    final Function0 nodeFactory = ComposeUpdaters.b;
                    composer2.startReusableNode();
                    // inserting is true when the node does not exist yet, so one is created. On
                    // later passes the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(measurePolicy, composer2, ComposeUpdaters.e);
                    ComposeUpdater.set(localMap, composer2, ComposeUpdaters.d);
                    final Function2 setHash = ComposeUpdaters.f;
                    // The key hash is written only while inserting or when the remembered hash
                    // differs from the current one.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setHash);
                    }
                    ComposeUpdater.set(materialized, composer2, ComposeUpdaters.c);
                    // Each optional child sits in its own replace group, so a child appearing or
                    // disappearing does not shift the slots after it.
                    composer2.startReplaceGroup(1497688550);
                    final StyleKey styleKey = (StyleKey) this.state;
                    if (styleKey != null) {
                        ComposeHelpers.TintedIcon(styleKey, 0L, composer2, 0, 2);
                    }
                    composer2.end(false);
                    final TextStyleSpec bodyStyle = TextStyleSet.body;
                    final long h4 = ColorTokens.textSecondary;
                    final Modifier textModifier = TextButtonScope.fillSpace();
                    // The body text fills the remaining row width and is limited to one line.
                    TextComposable.Text((String) this.names, textModifier, h4, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer2, 0, 3120, 55288);
                    composer2.startReplaceGroup(1497696014);
                    final Function2 function2 = (Function2) this.onDelete;
                    if (function2 != null) {
                        // Trailing content is called with this composer and a changed mask of 0.
                        function2.invoke(composer2, 0);
                    }
                    composer2.end(false);
                    composer2.startReplaceGroup(1497696700);
                    if (this.unsaved) {
                        ComposeHelpers.ArrowIcon(0, composer2);
                    }
                    composer2.end(false);
                    // end(true) closes the node group opened by startReusableNode, ending the row.
                    // The headline and subtitle that follow are composed outside it.
                    composer2.end(true);
                    // The headline is limited to two lines.
                    TextComposable.Text((String) this.savedName, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyleSet.headline, composer2, 0, 3120, 55290);
                    final String s6 = (String) this.generalName;
                    // The subtitle line is omitted entirely when the text is null.
                    if (s6 != null) {
                        TextComposable.Text(s6, null, h4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                    }
                }
                return unit;
            }
            default: {
                final TileScope tileScope3 = (TileScope) obj;
                final UiComposer composer3 = (UiComposer) obj2;
                final int middle3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(tileScope3, "$this$ScreenScaffold");
                if ((middle3 & 0x11) == 0x10 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    String s7;
                    // The label switches to the short updating text while unsaved is true.
                    if (this.unsaved) {
                        s7 = StringResources.stringResource(R.string.packs_updating_short, composer3);
                    }
                    else {
                        s7 = StringResources.stringResource(R.string.packs_refresh, composer3);
                    }
                    final boolean enabled = !this.unsaved;
                    composer3.startReplaceGroup(-1581274390);
                    final CoroutineScopeImpl launcher = (CoroutineScopeImpl) this.savedName;
                    // The action is rebuilt only when the scope or the context changes. The three
                    // MutableValues are not compared, so replacing one of them keeps the old
                    // action.
                    final boolean changed = composer3.i(launcher) | composer3.changedInstance((Context) this.generalName);
                    Object o4 = composer3.rememberedValue();
                    if (changed || o4 == emptyMarker) {
                        o4 = new PacksRefreshAction(launcher, (MutableValue) this.names, (MutableValue) this.onDelete, (Context) this.generalName, (MutableValue) this.state);
                        composer3.updateRememberedValue(o4);
                    }
                    final Function0 action = (Function0) o4;
                    composer3.end(false);
                    // enabled is false while updating, so the button ignores taps until unsaved
                    // clears.
                    Launcher.PrimaryButton(s7, null, enabled, action, composer3, 0, 2);
                }
                return unit;
            }
        }
    }
}
