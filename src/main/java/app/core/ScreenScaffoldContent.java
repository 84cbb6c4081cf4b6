/*
 * Renders one of three composable screen bodies through a single Function3, chosen by the variant
 * that each constructor fixes. Variant 0 is a game list with sync status and tiles laid out two
 * per row, variant 1 is a continue button, and variant 2 is a TV install screen with device tiles,
 * an address field and install status or errors. Every constructor fills the same shared fields,
 * so a field can hold a different type in each variant, and invoke casts it back. Click handlers
 * are cached through rememberedValue and rebuilt only when a captured input changes or nothing has
 * been stored yet.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
public final class ScreenScaffoldContent implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke's switch treats any value other than 0 and 1 as
     * variant 2.
     */
    public final int variant;
    /**
     * Holds a List of GameEntry in variant 0, a Function0 in variant 1, and a composable slot in
     * variant 2 that is invoked as a Function2.
     */
    public final Object content;
    /**
     * Holds an AppViewModel in variants 0 and 1 and the File offered for sharing in variant 2.
     */
    public final Object target;
    public final MutableValue visibleState;
    public final MutableValue statusState;
    public final MutableValue itemsState;
    /**
     * Holds a Context in variants 0 and 2 and a MutableValue in variant 1, where it is passed on
     * to ContinueAction.
     */
    public final Object environment;
    /**
     * Holds a String in variants 0 and 2, used to match games and in TV messages, and a
     * MutableValue in variant 1.
     */
    public final Object label;
    /**
     * Meaning depends on the variant: it gates tile enabling in 0, button visibility in 1, and
     * whether the picker slot is drawn in 2.
     */
    public final boolean enabled;
    public final MutableValue resultState;

    /**
     * Variant 0: content is the game list, statusState holds a SyncStatus, itemsState holds the
     * loaded list, and resultState holds a Set of pack ids.
     */
    public ScreenScaffoldContent(List content, AppViewModel target, MutableValue visibleState, MutableValue statusState,
            MutableValue itemsState, Context environment, String label, boolean enabled, MutableValue resultState) {
        variant = 0;
        this.content = content;
        this.target = target;
        this.visibleState = visibleState;
        this.statusState = statusState;
        this.itemsState = itemsState;
        this.environment = environment;
        this.label = label;
        this.enabled = enabled;
        this.resultState = resultState;
    }

    /**
     * Variant 1: environment and label are MutableValues that are forwarded to the continue
     * action.
     */
    public ScreenScaffoldContent(boolean enabled, AppViewModel target, Function0 content, MutableValue visibleState,
            MutableValue statusState, MutableValue itemsState, MutableValue resultState, MutableValue environment,
            MutableValue label) {
        variant = 1;
        this.enabled = enabled;
        this.target = target;
        this.content = content;
        this.visibleState = visibleState;
        this.statusState = statusState;
        this.itemsState = itemsState;
        this.resultState = resultState;
        this.environment = environment;
        this.label = label;
    }

    /**
     * Variant 2: visibleState holds the discovered devices, statusState the selected address,
     * itemsState a Boolean for the manual field, and resultState the install state.
     */
    public ScreenScaffoldContent(boolean enabled, ComposableContent content, String label, Context environment,
            File target, MutableValue visibleState, MutableValue statusState, MutableValue itemsState,
            MutableValue resultState) {
        variant = 2;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.environment = environment;
        this.target = target;
        this.visibleState = visibleState;
        this.statusState = statusState;
        this.itemsState = itemsState;
        this.resultState = resultState;
    }

    /** Variant 2 as TvInstallUtils.TvInstallScreen builds it: the brand picker slot is a composable lambda. */
    public ScreenScaffoldContent(boolean enabled, ComposableReference content, String label, Context environment,
            File target, MutableValue visibleState, MutableValue statusState, MutableValue itemsState,
            MutableValue resultState) {
        variant = 2;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.environment = environment;
        this.target = target;
        this.visibleState = visibleState;
        this.statusState = statusState;
        this.itemsState = itemsState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MutableValue resultState = this.resultState;
        ValueHolder5 itemsState = this.itemsState;
        TileState normalStyle = TileState.NORMAL;
        MutableValue statusState = this.statusState;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object environment = this.environment;
        // A sentinel compared with rememberedValue to detect that no value has been cached yet in
        // the current slot.
        EmptyMarker4 empty = DispatcherHolder.pool;
        MutableValue visibleState = this.visibleState;
        boolean enabled = this.enabled;
        Object label = this.label;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The skip applies when the changed flags have bit 0x10 set and bit 0x01 clear
                    // and the composer allows skipping; otherwise the body is emitted in full.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ColorConverter.showNotice((Notice) SnapshotMutableState.collectAsState(NoticeSource.current, composer).getValue(),
                                composer, 8);
                        String allNote = ResourceText.string(R.string.supported_games_all_note, composer);
                        long noteColor = Palette.secondaryText;
                        Widgets.note(allNote, noteColor, composer, 0, 0);
                        String autoText = ResourceText.string(R.string.packs_auto, composer);
                        TextStyle bodyStyle = Typography.body;
                        TextWidgets.text(autoText, null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        AppViewModel viewModel = (AppViewModel) target;
                        Widgets.section(CollectionsKt.listOf(ComposeHelpers.rememberLambda(530804693,
                                new ActionRowLambda(viewModel, visibleState, 2), composer)), composer, 6);
                        // Ordinal 1 shows an updating caption, 3 an offline note and 4 a failed
                        // note; every other status opens an empty group. Each branch uses its own
                        // group key, so switching status replaces the group instead of reusing
                        // mismatched slots.
                        int ordinal = ((SyncStatus) statusState.getValue()).ordinal();
                        if (ordinal == 1) {
                            composer.startReplaceGroup(-1774001955);
                            TextWidgets.text(ResourceText.string(R.string.packs_updating, composer), null, noteColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.caption,
                                    composer, 0, 0, 65530);
                            composer.end(false);
                        } else if (ordinal == 3) {
                            composer.startReplaceGroup(-1581241525);
                            Widgets.note(ResourceText.string(R.string.packs_offline, composer), 0L, composer, 0, 2);
                            composer.end(false);
                        } else if (ordinal == 4) {
                            composer.startReplaceGroup(-1581238358);
                            Widgets.note(ResourceText.string(R.string.packs_failed, composer), 0L, composer, 0, 2);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1773674843);
                            composer.end(false);
                        }
                        List loaded = (List) itemsState.getValue();
                        List packs = (List) content;
                        // The loaded list only chooses between the loading text and the empty-list
                        // check; the tiles below are always built from content.
                        if (loaded == null) {
                            composer.startReplaceGroup(-1773614207);
                            TextWidgets.text(ResourceText.string(R.string.packs_loading, composer), null, noteColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                    65530);
                            composer.end(false);
                        } else {
                            // Both paths open a group so that the single end call after them
                            // closes whichever group was opened.
                            if (packs.isEmpty()) {
                                composer.startReplaceGroup(-1581229436);
                                Widgets.note(ResourceText.string(R.string.packs_none_yet, composer), noteColor, composer, 0,
                                        0);
                            } else {
                                composer.startReplaceGroup(-1773402105);
                            }
                            composer.end(false);
                        }
                        composer.startReplaceGroup(-1581224700);
                        // Games are laid out two per row.
                        for (List row : (ArrayList<List>) CollectionsKt.chunked((Iterable) packs, 2)) {
                            Modifier rowModifier = androidx.compose.foundation.layout.a.e(ModifierCompanion.INSTANCE);
                            Alignments defaultAlignment = LayoutDefaults.ALIGNMENT;
                            RowPolicy policy = RowLayouts.policy(Arrangement2.spacedBy(Spacing.small),
                                    Alignments.TOP, composer, 0);
                            int keyHash = composer.compoundKeyHash;
                            KeyedMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            NodeFactory factory = NodeOps.CONSTRUCTOR;
                            // A row node is created while inserting and reused otherwise; its
                            // measure policy, locals, key hash and modifier are then pushed
                            // through the node setters.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(policy, composer, NodeOps.SET_MEASURE_POLICY);
                            NodeUpdater.set(locals, composer, NodeOps.SET_LOCALS);
                            KeyHashSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                            // The key hash is written only on insert, or when the remembered value
                            // differs from the current compound key hash.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                NodeKeys.updateHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
                            composer.startReplaceGroup(400170440);
                            for (GameEntry game : (List<GameEntry>) row) {
                                Context context = (Context) environment;
                                String name = PackListHandler.displayName(context, game.name);
                                StringBuilder builder = new StringBuilder();
                                int length = name.length();
                                // Keeps only letters and digits before taking the first three and
                                // uppercasing them with Locale.ROOT; for example, "Pac-Man 2"
                                // becomes "PacMan2" and then "PAC".
                                for (int index = 0; index < length; index++) {
                                    char charAt = name.charAt(index);
                                    if (Character.isLetterOrDigit(charAt)) {
                                        builder.append(charAt);
                                    }
                                }
                                String letters = builder.toString();
                                String abbreviation = StringUtils.take(3, letters).toUpperCase(Locale.ROOT);
                                Iterable requiredPacks = (Iterable) game.requiredPackIds;
                                // True when none of the game's packs is in the state's set.
                                boolean noneMatched = true;
                                // An empty pack collection skips the loop, so a game that requires
                                // no packs keeps noneMatched true; any other Iterable is scanned
                                // until one id is found in the state's set.
                                if (!(requiredPacks instanceof Collection) || !((Collection) requiredPacks).isEmpty()) {
                                    for (Object packId : requiredPacks) {
                                        if (((Set) resultState.getValue()).contains(packId)) {
                                            noneMatched = false;
                                            break;
                                        }
                                    }
                                }
                                String currentLabel = (String) label;
                                boolean supported;
                                // A null label never counts as supported.
                                if (currentLabel != null && game.supports.contains(currentLabel)) {
                                    supported = true;
                                } else {
                                    supported = false;
                                }
                                String description = ComposeHelpers.localizedText(context, game.description);
                                Modifier tileModifier = RowWeights.half().then(androidx.compose.foundation.layout.c.b);
                                TileState style = supported ? TileState.ACTIVE : normalStyle;
                                // With enabled false every tile is enabled; with enabled true, a
                                // tile is enabled only when at least one of its packs matched, so
                                // enabled=true and noneMatched=true gives false.
                                boolean tileEnabled = !enabled || !noneMatched;
                                ComposableReference badge = ComposeHelpers.rememberLambda(-417641479,
                                        new PackTileBadge(supported, enabled, noneMatched), composer);
                                composer.startReplaceGroup(1865100631);
                                // Non-short-circuit | ensures that every changed call runs and
                                // records its slot; with || a true result would skip the later
                                // calls and shift the slots.
                                boolean invalid = composer.changed(noneMatched) | composer.changedInstance(game)
                                        | composer.changedInstance(viewModel);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new PackClickAction(noneMatched, game, viewModel, resultState);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 clickAction = (Function0) onClick;
                                composer.end(false);
                                Widgets.packTile(abbreviation, name, description, tileModifier, style, tileEnabled, badge,
                                        noneMatched, clickAction, composer, 1572864);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(400206471);
                            // A row holding a single tile gets a half-width filler, so the lone
                            // tile keeps the same width as the paired tiles.
                            if (row.size() == 1) {
                                Spacers.fill(composer, RowWeights.half());
                            }
                            composer.end(false);
                            // end(true) closes the node opened by startReusableNode for this row.
                            composer.end(true);
                        }
                        composer.end(false);
                        Footer.spacer(0, composer);
                        Cards.card(androidx.compose.foundation.layout.c.a, null, null, null, PackScreenContent.FOOTER,
                                composer, 24582, 14);
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!enabled || (Boolean) visibleState.getValue()) {
                        String continueText = ResourceText.string(R.string.next_continue, composer);
                        composer.startReplaceGroup(422583888);
                        AppViewModel viewModel = (AppViewModel) target;
                        // The captured view model and content are compared here; the other
                        // captured states are not part of the invalidation check.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(content);
                        Object onContinue = composer.rememberedValue();
                        if (invalid || onContinue == empty) {
                            onContinue = new ContinueAction(viewModel, (Function0) content, this.statusState,
                                    this.itemsState, this.resultState, (MutableValue) environment, (MutableValue) label,
                                    1);
                            composer.updateRememberedValue(onContinue);
                        }
                        Function0 continueAction = (Function0) onContinue;
                        composer.end(false);
                        Cards.primaryButton(continueText, null, false, continueAction, composer, 0, 6);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Widgets.header(ResourceText.string(R.string.tvinstall_title, composer),
                                ResourceText.string(R.string.tvinstall_body, composer), null, composer, 0, 4);
                        composer.startReplaceGroup(-421387121);
                        // The picker slot is drawn only when enabled is false, and always inside
                        // its own group so the group structure stays fixed.
                        if (!enabled) {
                            ((Function2) content).invoke(composer, 0);
                        }
                        composer.end(false);
                        Widgets.note(ResourceText.string(R.string.tvinstall_supported, composer), Palette.secondaryText,
                                composer, 0, 0);
                        Cards.caption(ResourceText.string(R.string.tvinstall_tvs, composer), 0L, composer, 0);
                        List devices = (List) visibleState.getValue();
                        TileState activeStyle = TileState.ACTIVE;
                        String tvLabel = (String) label;
                        // A null device list means discovery is still running and shows the
                        // loading card; an empty list shows the empty card, and the loop then adds
                        // nothing.
                        if (devices == null) {
                            composer.startReplaceGroup(-421379550);
                            Cards.card(androidx.compose.foundation.layout.c.a, null, null, null, TvInstallContent.LOADING,
                                    composer, 24582, 14);
                            composer.end(false);
                        } else {
                            // The outer group wraps both the empty-list check and the device loop,
                            // and is closed after the loop.
                            composer.startReplaceGroup(-177666473);
                            composer.startReplaceGroup(-421373707);
                            if (devices.isEmpty()) {
                                Cards.card(androidx.compose.foundation.layout.c.a, null, null, null,
                                        TvInstallContent.EMPTY, composer, 24582, 14);
                            }
                            composer.end(false);
                            for (DiscoveredTv device : (List<DiscoveredTv>) devices) {
                                FillElement rowFill = androidx.compose.foundation.layout.c.a;
                                // A device tile takes the active style when the selected address
                                // in statusState equals that device's address.
                                TileState style = Intrinsics.areEqual(statusState.getValue(), device.address) ? activeStyle
                                        : normalStyle;
                                composer.startReplaceGroup(-1766663085);
                                boolean invalid = composer.changed(enabled) | composer.changed(device);
                                Object onSelect = composer.rememberedValue();
                                if (invalid || onSelect == empty) {
                                    // The select action is rebuilt when enabled or the device
                                    // changes, and it writes through statusState.
                                    onSelect = new SelectTvAction(enabled, device, statusState, 1);
                                    composer.updateRememberedValue(onSelect);
                                }
                                Function0 selectAction = (Function0) onSelect;
                                composer.end(false);
                                Cards.card(rowFill, style, selectAction, null, ComposeHelpers.rememberLambda(1436783181,
                                        new ComposableLambda(device, tvLabel, statusState, 4), composer), composer, 24582, 8);
                            }
                            composer.end(false);
                        }
                        composer.startReplaceGroup(-421332109);
                        // When itemsState is true, an editable address field is bound to
                        // statusState; its setter is cached only once, since the check tests for
                        // the empty sentinel alone.
                        if ((Boolean) itemsState.getValue()) {
                            String address = (String) statusState.getValue();
                            composer.startReplaceGroup(-421331096);
                            Object setter = composer.rememberedValue();
                            if (setter == empty) {
                                setter = new PrefsValueSetter(statusState, 13);
                                composer.updateRememberedValue(setter);
                            }
                            Function1 onChange = (Function1) setter;
                            composer.end(false);
                            TvInstallUtils.AddressField(address, onChange, (String) label, null, null, composer, 432, 24);
                        }
                        composer.end(false);
                        FillElement fill = androidx.compose.foundation.layout.c.a;
                        Cards.card(fill, null, null, null, ComposeHelpers.rememberLambda(619780514,
                                new HintContent(tvLabel, 3), composer), composer, 24582, 14);
                        String signInNote = ResourceText.string(R.string.tvinstall_signin_note, composer);
                        TextStyle captionStyle = Typography.caption;
                        TextWidgets.text(signInNote, null, Palette.secondaryText, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // Idle shows nothing, connecting shows a progress card, a result shows an
                        // active-style card, and an error shows a logged message; any other state
                        // type closes its group and then throws NoWhenBranchMatchedException.
                        ActivityState state = (ActivityState) resultState.getValue();
                        if (Intrinsics.areEqual(state, IdleState2.INSTANCE)) {
                            composer.startReplaceGroup(-421298920);
                            composer.end(false);
                        } else if (state instanceof ConnectingState) {
                            composer.startReplaceGroup(-421297406);
                            ConnectingState progress = (ConnectingState) state;
                            Cards.card(fill, null, null, null, ComposeHelpers.rememberLambda(-1760862726,
                                    new InstallStatusContent(progress, 6), composer), composer, 24582, 14);
                            composer.end(false);
                        } else if (state instanceof UpdateResult) {
                            composer.startReplaceGroup(-421292057);
                            UpdateResult done = (UpdateResult) state;
                            Cards.card(fill, activeStyle, null, null, ComposeHelpers.rememberLambda(-49584359,
                                    new InstallStatusContent(done, 7), composer), composer, 24630, 12);
                            composer.end(false);
                        } else {
                            if (!(state instanceof SamsungInstallError)) {
                                composer.startReplaceGroup(-421299446);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-174375079);
                            composer.startReplaceGroup(-421265097);
                            // The log effect is rebuilt for each new error instance and launched
                            // keyed on that state, so it runs again for a different error object.
                            boolean stateChanged = composer.changedInstance(state);
                            Object effect = composer.rememberedValue();
                            String details = null;
                            if (stateChanged || effect == empty) {
                                effect = new ErrorLogEffect((SamsungInstallError) state, null);
                                composer.updateRememberedValue(effect);
                            }
                            Function2 effectBlock = (Function2) effect;
                            composer.end(false);
                            ColorConverter.launchEffect(state, composer, effectBlock);
                            SamsungInstallError error = (SamsungInstallError) state;
                            composer.startReplaceGroup(2030622851);
                            // A Context is read from the composition local because these messages
                            // need getString with format arguments, which the composer-based
                            // string helper is not given here.
                            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                            ConnectionError kind = error.kind;
                            String message;
                            // The error kind is translated through the ORDINALS table; a null kind
                            // maps to -1 and shares the generic failed message with case 11, and
                            // any unhandled mapped value throws.
                            switch (kind == null ? -1 : InstallErrorMapping.ORDINALS[kind.ordinal()]) {
                                case -1:
                                case 11:
                                    message = localContext.getString(R.string.tvinstall_err_failed);
                                    break;
                                case 1:
                                    {
                                        // This case splits further on the reason type; wherever
                                        // the TV label is null, "?" is substituted into the
                                        // message.
                                        HostAddress reason = error.reason;
                                        if (reason instanceof SubnetMismatch) {
                                            SubnetMismatch otherNetwork = (SubnetMismatch) reason;
                                            message = localContext.getString(R.string.tvinstall_err_other_network,
                                                    otherNetwork.network, otherNetwork.otherNetwork);
                                            break;
                                        }
                                        if (Intrinsics.areEqual(reason, DeveloperIpMatch.INSTANCE)) {
                                            message = localContext.getString(R.string.tvinstall_err_not_restarted,
                                                    tvLabel == null ? "?" : tvLabel);
                                            break;
                                        }
                                        if (reason instanceof OtherHostAddress) {
                                            message = localContext.getString(R.string.tvinstall_err_other_ip,
                                                    ((OtherHostAddress) reason).ip, tvLabel == null ? "?" : tvLabel);
                                            break;
                                        }
                                        if (Intrinsics.areEqual(reason, DeveloperModeOff.INSTANCE)) {
                                            message = localContext.getString(R.string.tvinstall_err_dev_off,
                                                    tvLabel == null ? "?" : tvLabel);
                                            break;
                                        }
                                        if (!Intrinsics.areEqual(reason, DeveloperStatusUnknown.INSTANCE)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        message = localContext.getString(R.string.tvinstall_err_unreachable,
                                                tvLabel == null ? "?" : tvLabel);
                                        break;
                                    }
                                case 2:
                                    message = localContext.getString(R.string.tvinstall_err_too_old);
                                    break;
                                case 3:
                                    message = localContext.getString(R.string.tvinstall_err_login);
                                    break;
                                case 4:
                                    message = localContext.getString(R.string.tvinstall_err_certificate);
                                    break;
                                case 5:
                                    message = localContext.getString(R.string.tvinstall_err_space);
                                    break;
                                case 6:
                                    message = localContext.getString(R.string.tvinstall_err_mismatch);
                                    break;
                                case 7:
                                    message = localContext.getString(R.string.tvinstall_err_rejected);
                                    break;
                                case 8:
                                    message = localContext.getString(R.string.tvinstall_err_clock);
                                    break;
                                case 9:
                                    message = localContext.getString(R.string.tvinstall_err_blocked);
                                    break;
                                case 10:
                                    message = localContext.getString(R.string.tvinstall_err_connection);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String rawDetails = error.details;
                            // Details are appended only when they are non-null and not blank; for
                            // example, "  " leaves details null and nothing is appended.
                            if (rawDetails != null) {
                                if (!StringsKt.isBlank(rawDetails)) {
                                    details = rawDetails;
                                }
                                if (details != null) {
                                    String detailsText = localContext.getString(R.string.tvinstall_details, details);
                                    message = message + "\n\n" + detailsText;
                                }
                            }
                            ConnectionError installFailed = ConnectionError.INSTALL_FAILED;
                            ConnectionError failure = error.kind;
                            // The maintenance hint is added after any details, and only for
                            // INSTALL_FAILED or CERTIFICATE_REJECTED.
                            if (failure == installFailed || failure == ConnectionError.CERTIFICATE_REJECTED) {
                                String maintenance = localContext.getString(R.string.tvinstall_maintenance);
                                message = message + "\n\n" + maintenance;
                            }
                            composer.end(false);
                            Widgets.note(message, 0L, composer, 0, 2);
                            String shareText = ResourceText.string(R.string.tvinstall_share_log, composer);
                            composer.startReplaceGroup(-421255822);
                            Context shareContext = (Context) environment;
                            boolean contextChanged = composer.changedInstance(shareContext);
                            File logFile = (File) target;
                            boolean invalid = contextChanged | composer.changedInstance(logFile);
                            Object onShare = composer.rememberedValue();
                            // The share action is rebuilt when either the context or the log file
                            // instance changes.
                            if (invalid || onShare == empty) {
                                onShare = new ShareLogAction(shareContext, logFile, 2);
                                composer.updateRememberedValue(onShare);
                            }
                            Function0 shareAction = (Function0) onShare;
                            composer.end(false);
                            Cards.secondaryButton(shareText, null, 0L, shareAction, composer, 0, 6);
                            // Closes the group opened for the error branch, after the inner groups
                            // have already been closed.
                            composer.end(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
