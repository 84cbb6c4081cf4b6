/*
 * Compose content lambda for a screen scaffold that renders one of three button blocks, chosen by
 * kind. Kind 0 shows a retry button, kind 1 shows copy and clear buttons for a non-empty list, and
 * any other kind shows the live-session controls: optional phone-view, test-subtitle and status
 * items in a row, then a stop or exit-demo button. The meaning of subject, primary and secondary
 * depends on kind. Click actions are cached in the composer's remembered slots, so they are
 * rebuilt only when their inputs change.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.targamgi.app.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core.ComposeRuntime;
import app.core.Arrangement2;
import app.core.KeyedMap;
import app.core.StringResources;
import app.core.TileScope;
import app.core.DispatcherHolder;
import app.core.Alignments;
import app.core.MutableValue;
import app.core.ButtonLayoutFactory;
import app.core.UiComposer;
import app.core.ButtonLayout;
import kotlin.jvm.functions.Function0;
import app.core.ModifierCompanion;
import kotlin.Unit;
import app.core.EmptyMarker4;
import app.core.Modifier;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffoldContent2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 come from the first constructor and 2 from the second;
     * any value other than 0 or 1 takes the live-session branch.
     */
    public final int kind;
    /**
     * Per kind: a CoroutineScope for 0, a List for 1, a LiveStatus for the live-session branch.
     */
    public final Object subject;
    public final Context context;
    /**
     * A MutableValue of Boolean for kinds 0 and 1; the stop action for the live-session branch.
     */
    public final Object primary;
    /**
     * A MutableValue handed to the click actions for kinds 0 and 1; the phone-view action for the
     * live-session branch.
     */
    public final Object secondary;

    public ScreenScaffoldContent2(Object subject, Context context, MutableValue primary, MutableValue secondary, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds the live-session variant, so kind is fixed at 2.
     */
    public ScreenScaffoldContent2(LiveStatus liveStatus, Function0 onStop, Function0 onPhoneView, Context context) {
        this.kind = 2;
        this.subject = liveStatus;
        this.primary = onStop;
        this.secondary = onPhoneView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        // Sentinel compared with rememberedValue(); when a slot returns it, a new click action is
        // created and stored in that slot.
        EmptyMarker4 empty = DispatcherHolder.pool;
        Context context = this.context;
        Object secondary = this.secondary;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                TileScope tileScope = (TileScope) scopeObject;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$ScreenScaffold");
                // Skips when the inputs are unchanged and the composer allows skipping
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.subscribe_retry, composer);
                    // The Boolean in primary is inverted before it is handed to toggleButton.
                    boolean z = !(Boolean) ((MutableValue) primary).getValue();
                    // Opens a replace group that end(false) closes after the remembered action is
                    // settled, keeping the group structure the same on every pass.
                    composer.startReplaceGroup(1243373900);
                    CoroutineScope launcher = (CoroutineScope) subject;
                    // Non-short-circuit | means both inputs are checked on every pass; the action
                    // is rebuilt if the scope or context instance changed or the slot is still
                    // empty.
                    boolean changedInputs = composer.i(launcher) | composer.changedInstance(context);
                    Object nextSlot = composer.rememberedValue();
                    if (changedInputs || nextSlot == empty) {
                        nextSlot = new BackgroundTask2(launcher, context, (MutableValue) secondary, 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 clickAction = (Function0) nextSlot;
                    composer.end(false);
                    Launcher.toggleButton(stringResource, null, z, clickAction, composer, 0, 2);
                }
                return unit;
            }
            case 1: {
                TileScope tileScope2 = (TileScope) scopeObject;
                UiComposer composer2 = (UiComposer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(tileScope2, "$this$ScreenScaffold");
                if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List list = (List) subject;
                    // An empty list emits nothing at all, so no copy or clear buttons appear.
                    if (!((Collection) list).isEmpty()) {
                        Alignments alignment = Arrangement2.Start;
                        Arrangement2 arrangement = Arrangement2.spacedBy(ThemeTokens.itemSpacing);
                        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                        // Top-aligned row spaced by ThemeTokens.itemSpacing; its node is opened
                        // below and closed by end(true) after the buttons.
                        ButtonLayout measurePolicy = ButtonLayoutFactory.rowMeasurePolicy(arrangement, Alignments.TOP, composer2, 0);
                        int compoundKeyHash = composer2.compoundKeyHash;
                        KeyedMap localScope = composer2.currentCompositionLocalMap();
                        Modifier materialize = ModifierMaterializer.materialize(composer2, modifierBase);
                        ComposeRuntime.companion.getClass();
                        Function0 nodeFactory = ComposeUpdaters.b;
                        composer2.startReusableNode();
                        // While inserting, a new node is created from the factory; otherwise the
                        // existing node is reused.
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(measurePolicy, composer2, ComposeUpdaters.e);
                        ComposeUpdater.set(localScope, composer2, ComposeUpdaters.d);
                        Function2 setKeyHash = ComposeUpdaters.f;
                        // The key hash is written only for a new node or when the remembered value
                        // differs from the current compoundKeyHash.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                            ComposeRestart.updateCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                        }
                        ComposeUpdater.set(materialize, composer2, ComposeUpdaters.c);
                        MutableValue copiedState = (MutableValue) primary;
                        // The label switches to the copied text while the Boolean in primary is
                        // true and shows the copy text otherwise.
                        String stringResource2 = StringResources.stringResource(((Boolean) copiedState.getValue()).booleanValue()
                                ? R.string.history_copied : R.string.history_copy, composer2);
                        Modifier modifier = TextButtonScope.modifier();
                        composer2.startReplaceGroup(1124408296);
                        // The copy action captures context, list and the copied state, so it is
                        // rebuilt when any of those changes.
                        boolean changed3 = composer2.changedInstance(context) | composer2.changedInstance(list) | composer2.changed(copiedState);
                        Object nextSlot2 = composer2.rememberedValue();
                        if (changed3 || nextSlot2 == empty) {
                            nextSlot2 = new BackgroundTask2(context, list, copiedState, 4);
                            composer2.updateRememberedValue(nextSlot2);
                        }
                        Function0 clickAction2 = (Function0) nextSlot2;
                        composer2.end(false);
                        Launcher.outlinedActionButton(stringResource2, modifier, false, clickAction2, composer2, 0, 4);
                        String stringResource3 = StringResources.stringResource(R.string.history_clear, composer2);
                        Modifier modifier2 = TextButtonScope.modifier();
                        composer2.startReplaceGroup(1124414797);
                        Object nextSlot3 = composer2.rememberedValue();
                        // The clear action is built only when the slot is empty and is then reused
                        // from the slot on every later pass.
                        if (nextSlot3 == empty) {
                            nextSlot3 = new ClickAction((MutableValue) secondary, 12);
                            composer2.updateRememberedValue(nextSlot3);
                        }
                        Function0 clickAction3 = (Function0) nextSlot3;
                        composer2.end(false);
                        Launcher.actionButton(stringResource3, modifier2, clickAction3, composer2, 384, 0);
                        composer2.end(true);
                    }
                }
                return unit;
            }
            default: {
                TileScope tileScope3 = (TileScope) scopeObject;
                UiComposer composer3 = (UiComposer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(tileScope3, "$this$ScreenScaffold");
                if ((changed4 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    SettingsStore settingsStore = SettingsStore.INSTANCE;
                    // The display target is read from SettingsStore on each composition of this
                    // branch.
                    DisplayTarget displayTarget = SettingsStore.getSettings().getDisplayTarget();
                    composer3.startReplaceGroup(-1065777097);
                    LiveStatus liveStatus = (LiveStatus) subject;
                    // The row is emitted if any item inside it could show: a PHONE or BOTH target,
                    // demo mode, a large-screen target, or streaming. Example: a target that is
                    // not PHONE, BOTH or large-screen, with demo and streaming both false, skips
                    // the row and shows only the stop button.
                    if (displayTarget == DisplayTarget.PHONE || displayTarget == DisplayTarget.BOTH || liveStatus.demo || displayTarget.isLargeScreen() || liveStatus.streaming) {
                        Modifier fillModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.a);
                        Alignments alignment2 = Arrangement2.Start;
                        ButtonLayout measurePolicy2 = ButtonLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(ThemeTokens.sectionSpacing), Alignments.TOP, composer3, 0);
                        int compoundKeyHash2 = composer3.compoundKeyHash;
                        KeyedMap localScope2 = composer3.currentCompositionLocalMap();
                        Modifier materialize2 = ModifierMaterializer.materialize(composer3, fillModifier);
                        ComposeRuntime.companion.getClass();
                        Function0 nodeFactory2 = ComposeUpdaters.b;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUpdater.set(measurePolicy2, composer3, ComposeUpdaters.e);
                        ComposeUpdater.set(localScope2, composer3, ComposeUpdaters.d);
                        Function2 setKeyHash2 = ComposeUpdaters.f;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                            ComposeRestart.updateCompositeKeyHash(compoundKeyHash2, composer3, compoundKeyHash2, setKeyHash2);
                        }
                        ComposeUpdater.set(materialize2, composer3, ComposeUpdaters.c);
                        // Each optional item sits in its own replace group, opened and closed
                        // whether or not the item shows, so the group layout stays stable as
                        // conditions flip.
                        composer3.startReplaceGroup(1517380018);
                        if (displayTarget == DisplayTarget.PHONE || displayTarget == DisplayTarget.BOTH || liveStatus.demo) {
                            // Phone-view button, with secondary as its click action, shown for
                            // PHONE or BOTH targets or in demo mode.
                            Launcher.outlinedActionButton(StringResources.stringResource(R.string.main_phone_view, composer3),
                                    TextButtonScope.modifier().j(androidx.compose.foundation.layout.c.b), false, (Function0) secondary, composer3, 0, 4);
                        }
                        composer3.end(false);
                        composer3.startReplaceGroup(1517386325);
                        if (displayTarget.isLargeScreen()) {
                            String stringResource4 = StringResources.stringResource(R.string.settings_test_subtitle, composer3);
                            Modifier align = TextButtonScope.modifier().j(androidx.compose.foundation.layout.c.b);
                            composer3.startReplaceGroup(1517390169);
                            boolean changed5 = composer3.changedInstance(context);
                            Object nextSlot4 = composer3.rememberedValue();
                            // The test-subtitle action is remembered per context instance and
                            // rebuilt only when the context changes.
                            if (changed5 || nextSlot4 == empty) {
                                nextSlot4 = new ActionTask3(context, 3);
                                composer3.updateRememberedValue(nextSlot4);
                            }
                            Function0 clickAction4 = (Function0) nextSlot4;
                            composer3.end(false);
                            Launcher.outlinedActionButton(stringResource4, align, false, clickAction4, composer3, 0, 4);
                        }
                        composer3.end(false);
                        composer3.startReplaceGroup(1517395513);
                        if (liveStatus.streaming) {
                            // The status label appears only while streaming.
                            AppHelpers.StatusLabel(liveStatus, TextButtonScope.modifier().j(androidx.compose.foundation.layout.c.b), composer3, 8);
                        }
                        composer3.end(false);
                        composer3.end(true);
                    }
                    // Closes the group opened before the row check, whether or not the row was
                    // emitted.
                    composer3.end(false);
                    // The final button always shows: its label is the demo-exit text in demo mode
                    // and the stop text otherwise, and primary runs on click.
                    Launcher.actionButton(StringResources.stringResource(liveStatus.demo ? R.string.demo_mode_exit : R.string.stop, composer3), null, (Function0) primary, composer3, 0, 2);
                }
                return unit;
            }
        }
    }
}
