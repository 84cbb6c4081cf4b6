/*
 * Renders one of ten Compose content blocks, chosen by the integer kind passed at construction: a
 * label tile with a close button, a selectable TV row, top-bar history and settings buttons, a
 * supported-games tile, a language picker, a demo-mode tile, a pairing and overlay-link tile, a
 * TV-app update tile, the login-code card and the Xbox login screen. The two constructor arguments
 * first and second carry whatever the chosen block needs, and invoke casts them to the expected
 * types on every call. Every block follows the same composer protocol: skip when allowed,
 * otherwise emit layout nodes and text, keep each remembered callback or state in its own
 * replaceable group, and close every group it opens. The login screen builds a kind 8 instance to
 * fill its code card, so those two kinds work as a pair.
 */
package o;

import app.core.XboxLoginState;
import app.core.ObservableValue;
import app.core.ClickAction;
import app.core.SuspendBlock;
import app.core.DefaultCallbacks;
import app.core.StyleKey;
import app.core.IconHolder;
import app.core.DiscoveredTv;
import kotlin.jvm.functions.Function1;
import app.core.CompositeFunction;
import app.core.ActionTask3;
import app.core.UiActionTask;
import app.core.StatusSuspend;
import app.core.TextLambda;
import app.core.LoginCodeInfo;
import app.core.CopyOrOpenAction;
import app.core.TextColors;
import app.core.LoginErrorEffect;
import app.core.KeyedMap;
import app.core.ModifierMaterializer;
import app.core.Layout2;
import kotlin.jvm.functions.Function3;
import app.core.ConfigModel;
import app.core.PackEntry;
import app.core.PairingAction;
import app.core.ColumnPolicy;
import app.core.Helpers;
import app.core.ColorConstants;
import app.core.ComposeRuntime;
import app.core.ComposeBlock;
import app.core.Alignments;
import app.core.AppStateHolder;
import app.core.Arrangement2;
import app.core.ButtonLayoutFactory;
import app.core.ColorTokens;
import app.core.ComposeHelpers;
import app.core.ComposeLambda;
import app.core.ComposeStateUtils;
import app.core.ComposeUtils;
import app.core.CopyToClipboardAction;
import app.core.LiveStatus;
import app.core.OutdatedVersion;
import app.core.SecondScreenManager;
import app.core.SettingsStore;
import app.core.Shapes;
import app.core.SubtitleKeyResetAction;
import app.core.TextComposable;
import app.core.TextStyleSpec;
import app.core.TextStyles;
import app.core.ThemeComponentsKt;
import app.core.ThemeTokens;
import app.core.TileScope;
import app.core.TopBarScope;
import app.core.UiUtilsKt;
import app.core.XboxAuthClient;
import app.core.ComposeRestart;
import app.core.ComposeUpdater;
import app.core.DispatcherHolder;
import app.core.EmptyMarker4;
import app.core.HashUtils;
import app.core.LambdaFactory;
import app.core.MutableValue;
import app.core.PsnScreenHelpers;
import app.core.UiComposer;
import app.core.ModifierCompanion;
import app.core.Effects;
import kotlin.jvm.functions.Function2;
import app.core.Modifier;
import app.core.ComposeUpdaters;
import kotlin.jvm.functions.Function0;
import app.core.Clock;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Composable content blocks for tiles, the top bar and the Xbox login screen;
 * {@code kind} selects which block runs.
 */
public final class ComposableContent implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 through 8 pick the matching case. Any other value
     * falls to the login-screen block, including the 9 set by the two-argument constructor.
     */
    public final int kind;
    /**
     * Primary input whose type depends on kind: ConfigModel for 0, DiscoveredTv for 1, a Clock
     * handler for 2 and 3 (null allowed in 3), SettingsStore for 4, Context for 5 and 6,
     * OutdatedVersion for 7, LoginCodeInfo for 8, and XboxAuthClient otherwise. A mismatched type
     * fails with ClassCastException only when invoke casts it.
     */
    public final Object first;
    /**
     * Secondary input, also typed by kind: a MutableValue for 0, 1 and 6 (in 1 it holds the
     * selected address as a String), a Clock for 2 and 5, PackEntry for 3, Context for 4, 8 and
     * the login screen, and a Function1 update callback for 7.
     */
    public final Object second;

    /**
     * Generic constructor used for every kind. The caller must pair kind with first and second of
     * the types listed on those fields, because nothing is checked until invoke runs.
     */
    public ComposableContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the login-screen block. Kind 9 matches no numbered case, so invoke takes the default
     * branch, which reads sign-in status from authClient and passes context on to the nested code
     * card.
     */
    public ComposableContent(XboxAuthClient authClient, Context context) {
        kind = 9;
        XboxLoginState loginState = XboxLoginState.INSTANCE;
        this.first = authClient;
        this.second = context;
    }

    /**
     * Called with the block's scope receiver, the current composer and the changed bitmask, and
     * returns Unit. The receiver is only null-checked, never used otherwise. Each branch reads
     * first and second afresh, so the same instance can be invoked on every recomposition.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Base modifier with nothing applied. Branches materialize it for the rows that need no
        // sizing of their own.
        ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
        // Sentinel returned by rememberedValue when a slot has never been written. Every "==
        // empty" test below therefore means the first composition of that slot, which is when a
        // callback or state object gets created.
        EmptyMarker4 empty = DispatcherHolder.pool;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    // The changed bitmask arrives boxed as a Number and is unboxed here; every
                    // branch repeats this step before testing the skip bits.
                    int changed = ((Number) changedArg).intValue();
                    // Throws with the receiver's name if the scope is null, before anything is
                    // emitted into the composer.
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    // Skip when no parameter changed and the composer may skip.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignments.Vertical top = Alignments.TOP;
                        Alignments arrangement = Arrangement2.instance;
                        // Builds the row measure policy from large-gap spacing and top alignment;
                        // it is pushed into the node below through setMeasurePolicy.
                        Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gapLarge), top, composer, 48);
                        // The compound key hash and composition locals are captured before the
                        // node starts, because they describe the tree position where the node is
                        // about to be emitted.
                        int keyHash = composer.compoundKeyHash;
                        KeyedMap locals = composer.compositionContext();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        ComposeRuntime.screen.getClass();
                        Function0 factory = ComposeUpdaters.factory;
                        // Node emission sequence shared by every row and column in this class. It
                        // starts a reusable node, then creates it on first insertion or reuses the
                        // existing one. It pushes the measure policy, locals, key hash and
                        // modifier, emits the children, and ends the group with true to close the
                        // node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.setMeasurePolicy);
                        ComposeUpdater.set(locals, composer, ComposeUpdaters.setLocals);
                        ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                        // The key hash is re-sent only when inserting or when the remembered hash
                        // differs, for example when the node now sits at a position whose compound
                        // hash is different. An unchanged hash costs no update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeRestart.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(modifier, composer, ComposeUpdaters.setModifier);
                        ConfigModel config = (ConfigModel) first;
                        String label = config.label;
                        TextStyleSpec style = TextStyles.captionStyle;
                        long color = ColorTokens.primaryText;
                        // The label gets the weighted modifier from TopBarScope, so it takes the
                        // width left after the close button.
                        TextComposable.Text(label, TopBarScope.weighted(), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 65528);
                        StyleKey closeIcon = ComposeUtils.closeIcon();
                        String closeLabel = UiUtilsKt.string(R.string.close, composer);
                        // Remember pattern used for every callback here. It opens a keyed group,
                        // checks whether the inputs changed and reads the slot. It builds a new
                        // handler only if an input changed or the slot is still empty; otherwise
                        // the stored handler is reused, so the button sees the same instance
                        // across recompositions.
                        composer.startReplaceableGroup(1937944499);
                        boolean configChanged = composer.changedInstance(config);
                        Object onClose = composer.rememberedValue();
                        if (configChanged || onClose == empty) {
                            // The close handler captures the config and the MutableValue from
                            // second. A new config instance yields a new handler. A change only in
                            // second does not, because second is not among the checked inputs.
                            onClose = new ClickAction(0, config, (MutableValue) second);
                            composer.updateRememberedValue(onClose);
                        }
                        Clock closeAction = (Clock) onClose;
                        composer.endReplaceableGroup(false);
                        ComposeHelpers.iconButton(closeIcon, closeLabel, closeAction, composer, 0);
                        // Closes the row node started above. Every branch must end exactly the
                        // groups it opened, or the slot table falls out of step for whatever is
                        // composed next.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Kind 1: a row for one discovered TV. It holds a TV icon, a weighted column with the
            // name, address and developer-mode chip, and a selected mark at the end.
            case 1:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignments.Vertical middle = Alignments.MIDDLE;
                        Alignments arrangement = Arrangement2.instance;
                        Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gapMedium), middle, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        KeyedMap locals = composer.compositionContext();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        ComposeRuntime.screen.getClass();
                        Function0 factory = ComposeUpdaters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                        ComposeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        ComposeBlock setLocals = ComposeUpdaters.setLocals;
                        ComposeUpdater.set(locals, composer, setLocals);
                        ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeRestart.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBlock setModifier = ComposeUpdaters.setModifier;
                        ComposeUpdater.set(modifier, composer, setModifier);
                        IconHolder iconCache = Shapes.iconCache;
                        ComposeHelpers.leadingIcon(Shapes.tvIcon(), 0L, composer, 0, 2);
                        Modifier columnModifier = TopBarScope.weighted();
                        // The inner column is a second node nested inside the row and reuses the
                        // same factory and updater blocks. Its own key hash and locals are
                        // captured separately because it sits at a different tree position.
                        ColumnPolicy columnPolicy = ButtonLayoutFactory.measurePolicy(Arrangement2.spacedBy(ThemeTokens.gapSmall), Alignments.START, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        KeyedMap columnLocals = composer.compositionContext();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeUpdater.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRestart.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUpdater.set(columnMaterialized, composer, setModifier);
                        DiscoveredTv tv = (DiscoveredTv) first;
                        TextStyleSpec labelStyle = TextStyles.labelStyle;
                        long primary = ColorTokens.primaryText;
                        TextComposable.Text(tv.name, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                                0, 65530);
                        TextStyleSpec buttonStyle = TextStyles.buttonStyle;
                        long secondary = ColorTokens.secondaryText;
                        TextComposable.Text(tv.address, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0,
                                0, 65530);
                        // The chip text and its boolean argument both follow tv.developerMode, so
                        // the on string always pairs with true and the off string with false.
                        ThemeComponentsKt.statusChip(UiUtilsKt.string(tv.developerMode ? R.string.tvinstall_dev_on : R.string.tvinstall_dev_off, composer), tv.developerMode, false,
                                null, composer, 0, 12);
                        // Closes the column. The row stays open until the selected-mark group
                        // below has been emitted.
                        composer.endReplaceableGroup(true);
                        // The conditional mark sits inside its own replaceable group, so toggling
                        // selection changes only this group's contents and leaves the slots of
                        // later siblings in place.
                        composer.startReplaceableGroup(-788618108);
                        // Selection is a plain string comparison between the address held in
                        // second and this TV's address. Because areEqual treats null as equal only
                        // to null, a null selection matches only a TV whose address is also null.
                        if (Intrinsics.areEqual((String) ((MutableValue) second).getValue(), tv.address)) {
                            ComposeHelpers.selectedMark(0, composer);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the row node opened at the top of this branch.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Kind 2: top-bar actions, with a history icon button wired to the handler in first
            // and a settings button wired to the handler in second.
            case 2:
                {
                    TopBarScope scope = (TopBarScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TopBar");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeHelpers.iconButton((StyleKey) Shapes.historyIcon.getValue(), UiUtilsKt.string(R.string.history, composer), (Clock) first, composer, 0);
                        ComposeHelpers.settingsButton((Clock) second, composer, 0);
                    }
                    return unit;
                }
            // Kind 3: supported-games tile. A weighted column holds a section label and a subtitle
            // showing the pack's supported games, followed by a chevron only when a tap handler
            // exists.
            case 3:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignments.Vertical middle = Alignments.MIDDLE;
                        Alignments arrangement = Arrangement2.instance;
                        Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gapLarge), middle, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        KeyedMap locals = composer.compositionContext();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        ComposeRuntime.screen.getClass();
                        Function0 factory = ComposeUpdaters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
                        ComposeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        ComposeBlock setLocals = ComposeUpdaters.setLocals;
                        ComposeUpdater.set(locals, composer, setLocals);
                        ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeRestart.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBlock setModifier = ComposeUpdaters.setModifier;
                        ComposeUpdater.set(modifier, composer, setModifier);
                        Modifier columnModifier = TopBarScope.weighted();
                        ColumnPolicy columnPolicy = ButtonLayoutFactory.measurePolicy(Arrangement2.spacedBy(ThemeTokens.gapSmall), Alignments.START, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        KeyedMap columnLocals = composer.compositionContext();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeUpdater.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRestart.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUpdater.set(columnMaterialized, composer, setModifier);
                        ThemeComponentsKt.sectionLabel(UiUtilsKt.string(R.string.supported_games_title, composer), 0L, composer, 0);
                        // The pack's supportedGames value fills the single argument of the
                        // subtitle format, so its string form is what appears on screen.
                        String subtitle = UiUtilsKt.formatString(R.string.supported_games_subtitle, new Object[]{((PackEntry) second).supportedGames}, composer);
                        TextStyleSpec captionStyle = TextStyles.captionStyle;
                        TextComposable.Text(subtitle, null, ColorTokens.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                0, 0, 65530);
                        composer.endReplaceableGroup(true);
                        // The chevron check has its own group, so having or lacking a handler
                        // changes only this group. Only first is consulted here.
                        composer.startReplaceableGroup(-901089745);
                        // A null handler in first means no chevron is drawn.
                        if ((Clock) first != null) {
                            ComposeHelpers.chevron(0, composer);
                        }
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            // Kind 4: a language picker that lists Arabic then English and reads the current
            // choice from the SettingsStore preferences.
            case 4:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThemeComponentsKt.sectionLabel(UiUtilsKt.string(R.string.app_language, composer), 0L, composer, 0);
                        // List order fixes what each index means: 0 is Arabic and 1 is English,
                        // and the selected index computed below depends on that order.
                        List languages = CollectionsKt.listOf(new String[]{UiUtilsKt.string(R.string.language_arabic, composer),
                                UiUtilsKt.string(R.string.language_english, composer)});
                        SettingsStore store = (SettingsStore) first;
                        // The stored ui_language value defaults to ar, and anything other than en
                        // collapses to ar. So en gives index 1, while ar, fr or a missing key all
                        // give index 0.
                        int selectedIndex = (Intrinsics.areEqual(((SharedPreferences) store.prefs).getString("ui_language", "ar"), "en") ? "en" : "ar")
                                .equals("en") ? 1 : 0;
                        composer.startReplaceableGroup(-2042549385);
                        boolean storeChanged = composer.changedInstance(store);
                        Context context = (Context) second;
                        // Uses | rather than || so both changedInstance checks run on every pass
                        // and each records its current input. Short-circuiting would skip the
                        // second record and leave later slots misaligned.
                        boolean inputsChanged = storeChanged | composer.changedInstance(context);
                        Object onSelect = composer.rememberedValue();
                        if (inputsChanged || onSelect == empty) {
                            // The selection handler captures the store and the context, so it is
                            // rebuilt only when either instance changes.
                            onSelect = new CompositeFunction(10, store, context);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 selectAction = (Function1) onSelect;
                        composer.endReplaceableGroup(false);
                        ComposeHelpers.optionPicker(languages, selectedIndex, selectAction, composer, 0);
                    }
                    return unit;
                }
            // Kind 5: demo-mode tile with a heading, an explanation and one button whose action
            // depends on what the live status reports.
            case 5:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThemeComponentsKt.sectionLabel(UiUtilsKt.string(R.string.demo_mode, composer), 0L, composer, 0);
                        String body = UiUtilsKt.string(R.string.demo_mode_body, composer);
                        TextStyleSpec buttonStyle = TextStyles.buttonStyle;
                        TextComposable.Text(body, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0,
                                0, 65530);
                        // The status is read through the MutableValue obtained for
                        // AppStateHolder.status. Both its running and demo flags decide which
                        // button appears.
                        MutableValue status = PsnScreenHelpers.collect(AppStateHolder.status, composer);
                        // The exit button shows only when running and demo are both true. A
                        // running session that is not a demo, or a demo that is not running, both
                        // get the try button.
                        if (((LiveStatus) status.getValue()).running && ((LiveStatus) status.getValue()).demo) {
                            // The two branches use different group keys, so switching between them
                            // drops the other branch's remembered exit handler rather than reusing
                            // its slot.
                            composer.startReplaceableGroup(-845248687);
                            String exitLabel = UiUtilsKt.string(R.string.demo_mode_exit, composer);
                            composer.startReplaceableGroup(-845246920);
                            Context context = (Context) first;
                            boolean contextChanged = composer.changedInstance(context);
                            Object onExit = composer.rememberedValue();
                            if (contextChanged || onExit == empty) {
                                // The exit handler is built from the context in first and is
                                // rebuilt only when that context instance changes.
                                onExit = new ActionTask3(context, 9);
                                composer.updateRememberedValue(onExit);
                            }
                            Clock exitAction = (Clock) onExit;
                            composer.endReplaceableGroup(false);
                            ThemeComponentsKt.outlinedButton(exitLabel, null, false, exitAction, composer, 0, 6);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-845244899);
                            // The try button uses the handler from second directly, with no
                            // remember group of its own.
                            ThemeComponentsKt.outlinedButton(UiUtilsKt.string(R.string.demo_mode_try, composer), null, false, (Clock) second, composer, 0, 6);
                            composer.endReplaceableGroup(false);
                        }
                    }
                    return unit;
                }
            // Kind 6: a pairing tile. It holds a pair button with an optional note, an overlay
            // link section with copy and share buttons, a reset text button, and a warning for
            // legacy TVs.
            case 6:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-845949066);
                        // The pairing flag lives in a mutable state that is created only on the
                        // first pass, seeded false, using the structural-equality policy that the
                        // other states in this tile also use.
                        Object pairingState = composer.rememberedValue();
                        Helpers policy = Helpers.STRUCTURAL_EQUALITY;
                        if (pairingState == empty) {
                            pairingState = PsnScreenHelpers.mutableStateOf(Boolean.FALSE, policy);
                            composer.updateRememberedValue(pairingState);
                        }
                        MutableValue pairingRequested = (MutableValue) pairingState;
                        composer.endReplaceableGroup(false);
                        String pairLabel = UiUtilsKt.string(R.string.settings_pair_tv, composer);
                        composer.startReplaceableGroup(-845945393);
                        Context context = (Context) first;
                        boolean contextChanged = composer.changedInstance(context);
                        Object onPair = composer.rememberedValue();
                        if (contextChanged || onPair == empty) {
                            // The pair handler receives the context and the pairing flag state. It
                            // is rebuilt only when the context instance changes, while the flag
                            // state stays the same remembered object.
                            onPair = new UiActionTask(context, pairingRequested, 1);
                            composer.updateRememberedValue(onPair);
                        }
                        Clock pairAction = (Clock) onPair;
                        composer.endReplaceableGroup(false);
                        ThemeComponentsKt.outlinedButton(pairLabel, null, false, pairAction, composer, 0, 6);
                        composer.startReplaceableGroup(-845942646);
                        composer.startReplaceableGroup(-845942661);
                        // The note appears only when the pairing flag is true and the live status
                        // reports zero connected TVs. Once connectedTvs reads 1 or more, the note
                        // is not shown.
                        boolean showNote = ((Boolean) pairingRequested.getValue()).booleanValue()
                                && ((LiveStatus) PsnScreenHelpers.collect(AppStateHolder.status, composer).getValue()).connectedTvs == 0;
                        composer.endReplaceableGroup(false);
                        if (showNote) {
                            String note = UiUtilsKt.string(R.string.settings_pair_tv_note, composer);
                            TextStyleSpec buttonStyle = TextStyles.buttonStyle;
                            TextComposable.Text(note, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle,
                                    composer, 0, 0, 65530);
                        }
                        // The overlay URL state is seeded from SecondScreenManager.obsUrl() on the
                        // first pass only. Later recompositions keep the stored value, so a
                        // different URL appears only when something writes to this state.
                        Object urlState = HashUtils.nextGroupValue(composer, false, -845929741);
                        if (urlState == empty) {
                            SecondScreenManager manager = TranslationService.recentLines;
                            urlState = PsnScreenHelpers.mutableStateOf(SecondScreenManager.obsUrl(), policy);
                            composer.updateRememberedValue(urlState);
                        }
                        MutableValue obsUrlState = (MutableValue) urlState;
                        // Tracks whether the copy button shows its copied label; it starts false
                        // on the first pass.
                        Object copiedState = HashUtils.nextGroupValue(composer, false, -845926410);
                        if (copiedState == empty) {
                            copiedState = PsnScreenHelpers.mutableStateOf(Boolean.FALSE, policy);
                            composer.updateRememberedValue(copiedState);
                        }
                        MutableValue showCopied = (MutableValue) copiedState;
                        composer.endReplaceableGroup(false);
                        // The current value of the copied flag is read here so it can be passed as
                        // the key of the effect below.
                        Boolean copied = (Boolean) showCopied.getValue();
                        copied.booleanValue();
                        composer.startReplaceableGroup(-845923521);
                        // The effect block is created once and captures the copied state object,
                        // not a snapshot of its value.
                        Object resetEffect = composer.rememberedValue();
                        if (resetEffect == empty) {
                            resetEffect = new StatusSuspend(showCopied, null);
                            composer.updateRememberedValue(resetEffect);
                        }
                        SuspendBlock resetBlock = (SuspendBlock) resetEffect;
                        composer.endReplaceableGroup(false);
                        // The copied flag is passed as the key argument together with the block,
                        // so each flip of the flag gives the effect a new key.
                        Effects.launchedEffect(copied, composer, resetBlock);
                        String obsUrl = (String) obsUrlState.getValue();
                        composer.startReplaceableGroup(-845914894);
                        // With no overlay URL, the whole section is left out: the label, link box
                        // and buttons. The group around it still opens and closes either way, so
                        // the slots stay aligned.
                        if (obsUrl != null) {
                            ThemeComponentsKt.sectionLabel(UiUtilsKt.string(R.string.obs_overlay, composer), 0L, composer, 0);
                            // The URL text is drawn inside a content box through a composable
                            // lambda built around obsUrl.
                            ComposeUpdater.contentBox(null, LambdaFactory.composableLambda(-1450179099, new TextLambda(obsUrl, 3), composer), composer, 48);
                            Alignments arrangement = Arrangement2.instance;
                            // The button row is a separate node with medium spacing and top
                            // alignment. It holds two buttons that both carry the weighted
                            // modifier.
                            Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gapMedium), Alignments.TOP, composer, 0);
                            int keyHash = composer.compoundKeyHash;
                            KeyedMap locals = composer.compositionContext();
                            Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                            ComposeRuntime.screen.getClass();
                            Function0 factory = ComposeUpdaters.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.setMeasurePolicy);
                            ComposeUpdater.set(locals, composer, ComposeUpdaters.setLocals);
                            ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeRestart.reconcile(keyHash, composer, keyHash, setKeyHash);
                            }
                            ComposeUpdater.set(modifier, composer, ComposeUpdaters.setModifier);
                            // The copy label switches to the copied text while showCopied is true,
                            // and back to the copy text when it is false.
                            String copyLabel = UiUtilsKt.string(((Boolean) showCopied.getValue()).booleanValue() ? R.string.history_copied
                                    : R.string.history_copy, composer);
                            Modifier copyModifier = TopBarScope.weighted();
                            composer.startReplaceableGroup(-1304354191);
                            // Both the context and the URL are change-checked with |, so both
                            // checks record on every pass. A new URL string, for example after a
                            // reset writes the URL state, rebuilds the copy handler.
                            boolean copyInputsChanged = composer.changedInstance(context) | composer.changed(obsUrl);
                            Object onCopy = composer.rememberedValue();
                            if (copyInputsChanged || onCopy == empty) {
                                // The copy handler receives the context, the URL string and the
                                // showCopied state.
                                onCopy = new CopyToClipboardAction(context, obsUrl, showCopied, 1);
                                composer.updateRememberedValue(onCopy);
                            }
                            Clock copyAction = (Clock) onCopy;
                            composer.endReplaceableGroup(false);
                            ThemeComponentsKt.outlinedButton(copyLabel, copyModifier, false, copyAction, composer, 0, 4);
                            String shareLabel = UiUtilsKt.string(R.string.share, composer);
                            Modifier shareModifier = TopBarScope.weighted();
                            composer.startReplaceableGroup(-1304341795);
                            // Same inputs as the copy handler but checked in the opposite order.
                            // Each group has its own slots, so the order only has to stay fixed
                            // within its own group.
                            boolean shareInputsChanged = composer.changed(obsUrl) | composer.changedInstance(context);
                            Object onShare = composer.rememberedValue();
                            if (shareInputsChanged || onShare == empty) {
                                onShare = new ClickAction(9, obsUrl, context);
                                composer.updateRememberedValue(onShare);
                            }
                            Clock shareAction = (Clock) onShare;
                            composer.endReplaceableGroup(false);
                            ThemeComponentsKt.outlinedButton(shareLabel, shareModifier, false, shareAction, composer, 0, 4);
                            composer.endReplaceableGroup(true);
                        }
                        // The reset handler is created only on the first pass and captures the URL
                        // state and the MutableValue from second. A later change to second's
                        // instance does not rebuild it.
                        Object onReset = HashUtils.nextGroupValue(composer, false, -845869903);
                        if (onReset == empty) {
                            onReset = new SubtitleKeyResetAction(obsUrlState, (MutableValue) second, 1);
                            composer.updateRememberedValue(onReset);
                        }
                        Clock resetAction = (Clock) onReset;
                        composer.endReplaceableGroup(false);
                        // The text button's label comes from DefaultCallbacks.buttonContent rather
                        // than from a string built here.
                        ComposeUtils.textButton(resetAction, null, false, null, null, null, null, null, null, DefaultCallbacks.buttonContent, composer, 805306374, 510);
                        // The legacy warning is based on its own read of the live status, separate
                        // from the pairing-note check above, and is drawn with default colour and
                        // style.
                        if (((LiveStatus) PsnScreenHelpers.collect(AppStateHolder.status, composer).getValue()).legacyTv) {
                            TextComposable.Text(UiUtilsKt.string(R.string.tv_legacy_warning, composer), null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                    }
                    return unit;
                }
            // Kind 7: TV-app update prompt with a title, a body naming the platform and both
            // versions, and an update button.
            case 7:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = UiUtilsKt.string(R.string.tvapp_update_title, composer);
                        TextStyleSpec labelStyle = TextStyles.labelStyle;
                        TextComposable.Text(title, null, ColorTokens.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                0, 0, 65530);
                        // The body format takes three arguments in this order: the platform label,
                        // the installed version and the bundled version, all from the
                        // OutdatedVersion in first.
                        Object[] bodyArgs = new Object[3];
                        OutdatedVersion outdated = (OutdatedVersion) first;
                        // The platform value is turned into display text by ColorConstants.label
                        // with the composer, not by a plain toString.
                        bodyArgs[0] = ColorConstants.label(outdated.tvInfo.platform, composer);
                        bodyArgs[1] = outdated.installedVersion;
                        bodyArgs[2] = outdated.bundledVersion;
                        String body = UiUtilsKt.formatString(R.string.tvapp_update_body, bodyArgs, composer);
                        TextStyleSpec captionStyle = TextStyles.captionStyle;
                        TextComposable.Text(body, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                0, 0, 65530);
                        String buttonLabel = UiUtilsKt.string(R.string.tvapp_update_button, composer);
                        FillElement fill = androidx.compose.foundation.layout.c.a;
                        composer.startReplaceableGroup(387794280);
                        Function1 updateOutdated = (Function1) second;
                        // Both inputs are checked with changed rather than changedInstance, unlike
                        // the callbacks in the other kinds. Either one differing rebuilds the
                        // handler.
                        boolean inputsChanged = composer.changed(updateOutdated) | composer.changed(outdated);
                        Object onUpdate = composer.rememberedValue();
                        if (inputsChanged || onUpdate == empty) {
                            // The stored handler is a ClickAction built from the update callback
                            // in second and this outdated entry.
                            onUpdate = new ClickAction(19, updateOutdated, outdated);
                            composer.updateRememberedValue(onUpdate);
                        }
                        Clock updateAction = (Clock) onUpdate;
                        composer.endReplaceableGroup(false);
                        ThemeComponentsKt.primaryButton(buttonLabel, fill, false, updateAction, composer, 48, 4);
                    }
                    return unit;
                }
            // Kind 8: contents of the login-code card. It holds a heading, the code in accent
            // tabular text, the verification address as decorated accent text, and the step
            // instructions.
            case 8:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Tile");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThemeComponentsKt.sectionLabel(UiUtilsKt.string(R.string.xbox_login_code, composer), 0L, composer, 0);
                        LoginCodeInfo login = (LoginCodeInfo) first;
                        String code = login.code;
                        TextStyleSpec tabularStyle = TextStyles.tabularStyle;
                        long accent = ColorTokens.accent;
                        ModifierCompanion clickRoot = ModifierCompanion.INSTANCE;
                        String copyLabel = UiUtilsKt.string(R.string.xbox_login_copy, composer);
                        composer.startReplaceableGroup(-1407766500);
                        Context context = (Context) second;
                        // The copy and open handlers are remembered separately. Each is rebuilt
                        // when either the context instance or the login info changes. They differ
                        // only in the mode passed to CopyOrOpenAction: 1 for the code and 2 for
                        // the address.
                        boolean copyInputsChanged = composer.changedInstance(context) | composer.changed(login);
                        Object onCopy = composer.rememberedValue();
                        if (copyInputsChanged || onCopy == empty) {
                            onCopy = new CopyOrOpenAction(context, login, 1);
                            composer.updateRememberedValue(onCopy);
                        }
                        Clock copyAction = (Clock) onCopy;
                        composer.endReplaceableGroup(false);
                        // The code text carries copyLabel and copyAction in its modifier, so the
                        // text itself is the control and no separate button is drawn.
                        TextComposable.Text(code, androidx.compose.foundation.a.d(clickRoot, false, copyLabel, null, copyAction, 5), accent, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, tabularStyle, composer, 0, 0, 65528);
                        // Only a leading https scheme prefix is removed for display; an address
                        // without that prefix is shown unchanged. The open handler still holds the
                        // full login info.
                        String displayUrl = StringsKt.removePrefix(login.verificationUrl, "https://");
                        TextStyleSpec labelStyle = TextStyles.labelStyle;
                        TextColors decoration = TextColors.linkDecoration;
                        String openLabel = UiUtilsKt.string(R.string.xbox_login_open, composer);
                        composer.startReplaceableGroup(-1407755347);
                        boolean openInputsChanged = composer.changedInstance(context) | composer.changed(login);
                        Object onOpen = composer.rememberedValue();
                        if (openInputsChanged || onOpen == empty) {
                            onOpen = new CopyOrOpenAction(context, login, 2);
                            composer.updateRememberedValue(onOpen);
                        }
                        Clock openAction = (Clock) onOpen;
                        composer.endReplaceableGroup(false);
                        // The address text also passes the link decoration, so it is styled apart
                        // from the code text above even though both use the accent colour.
                        TextComposable.Text(displayUrl, androidx.compose.foundation.a.d(clickRoot, false, openLabel, null, openAction, 5), accent, 0L, null, null, null,
                                0L, decoration, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 100663296, 0, 65272);
                        String steps = UiUtilsKt.string(R.string.xbox_login_steps, composer);
                        TextStyleSpec buttonStyle = TextStyles.buttonStyle;
                        TextComposable.Text(steps, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                                0, 0, 65530);
                    }
                    return unit;
                }
            // Login screen, used for kind 9 and any other value outside 0 to 8. It shows a step
            // header, a beta badge row, a done chip, hint texts, the code card and error
            // reporting, all driven by the shared XboxLoginState values.
            default:
                {
                    TileScope scope = (TileScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header marks this as step 1 by passing 1 into the setup_step format.
                        ComposeHelpers.stepHeader(UiUtilsKt.string(R.string.xbox_login_title, composer), UiUtilsKt.string(R.string.xbox_login_body, composer),
                                UiUtilsKt.formatString(R.string.setup_step, new Object[]{1}, composer), composer, 0, 0);
                        Alignments arrangement = Arrangement2.instance;
                        Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.spacedBy(ThemeTokens.gapLarge), Alignments.TOP, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        KeyedMap locals = composer.compositionContext();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        ComposeRuntime.screen.getClass();
                        Function0 factory = ComposeUpdaters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(rowPolicy, composer, ComposeUpdaters.setMeasurePolicy);
                        ComposeUpdater.set(locals, composer, ComposeUpdaters.setLocals);
                        ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeRestart.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(modifier, composer, ComposeUpdaters.setModifier);
                        // The badge is the row's only child, and the row is closed right after it.
                        ThemeComponentsKt.badge(UiUtilsKt.string(R.string.beta, composer), null, false, composer, 0, 6);
                        composer.endReplaceableGroup(true);
                        composer.startReplaceableGroup(-506689258);
                        // The done chip needs a signed-in client and no pending code. A signed-in
                        // client that still has a code gets the card instead.
                        if (((XboxAuthClient) first).isSignedIn()) {
                            XboxLoginState loginState = XboxLoginState.INSTANCE;
                            if ((LoginCodeInfo) XboxLoginState.code.getValue() == null) {
                                ThemeComponentsKt.statusChip(UiUtilsKt.string(R.string.xbox_login_done, composer), false, false, null, composer, 0, 14);
                            }
                        }
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(-506685998);
                        XboxLoginState loginStateRef = XboxLoginState.INSTANCE;
                        ObservableValue codeValue = XboxLoginState.code;
                        // The how hint appears only in the idle state, with no code yet and no
                        // wait in progress; either one hides it.
                        if ((LoginCodeInfo) codeValue.getValue() == null && !(Boolean) XboxLoginState.waiting.getValue()) {
                            ThemeComponentsKt.hintText(UiUtilsKt.string(R.string.xbox_login_how, composer), 0L, null, composer, 0, 6);
                        }
                        composer.endReplaceableGroup(false);
                        // The code is read once into login, so the card and the waiting hint below
                        // see the same value within this pass.
                        LoginCodeInfo login = (LoginCodeInfo) codeValue.getValue();
                        composer.startReplaceableGroup(-506681531);
                        if (login != null) {
                            // The card's content is a kind 8 instance holding the current login
                            // info and the context from second, wrapped as a composable lambda
                            // under a fixed key.
                            ThemeComponentsKt.card(androidx.compose.foundation.layout.c.a, null, null, null,
                                    LambdaFactory.composableLambda(-524711310, new ComposableContent(8, login, (Context) second), composer), composer, 24582, 14);
                            composer.startReplaceableGroup(-506650944);
                            // The waiting hint shows under the card only while waiting is true, so
                            // in this branch it never appears without a code.
                            if ((Boolean) XboxLoginState.waiting.getValue()) {
                                ThemeComponentsKt.hintText(UiUtilsKt.string(R.string.xbox_login_waiting, composer), 0L, null, composer, 0, 6);
                            }
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(false);
                        // The error group is opened only when an error string exists. The other
                        // optional parts of this screen instead keep a group that is always
                        // present.
                        String error = (String) XboxLoginState.error.getValue();
                        if (error != null) {
                            composer.startReplaceableGroup(976307945);
                            // A different error string rebuilds the LoginErrorEffect block and is
                            // also passed as the effect's key. Repeating the identical message
                            // keeps both the block and the key unchanged.
                            boolean errorChanged = composer.changed(error);
                            Object errorEffect = composer.rememberedValue();
                            if (errorChanged || errorEffect == empty) {
                                errorEffect = new LoginErrorEffect(error, null);
                                composer.updateRememberedValue(errorEffect);
                            }
                            SuspendBlock errorBlock = (SuspendBlock) errorEffect;
                            composer.endReplaceableGroup(false);
                            Effects.launchedEffect(error, composer, errorBlock);
                            // The error text places the message into the xbox_login_failed format
                            // as its only argument.
                            ComposeHelpers.errorText(UiUtilsKt.formatString(R.string.xbox_login_failed, new Object[]{error}, composer), 0L, composer, 0, 2);
                        }
                    }
                    return unit;
                }
        }
    }
}
