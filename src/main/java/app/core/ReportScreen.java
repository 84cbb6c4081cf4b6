/*
 * Emits the sending controls for a report form as a composable lambda taking a TileScope receiver,
 * a UiComposer and changed flags. When mediaVisibleState is true, it first emits a row with a
 * spinner and, if uploadProgressState holds a pair, a formatted upload counter. It then emits the
 * send button. The button is enabled only when the message is not blank and no upload row is
 * shown. Its click action is a remembered SendReportAction that receives the context, the upload
 * flag, onSend and all ten state holders.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.targamgi.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import app.core.Indicators;
import app.core.Arrangement2;
import app.core.TileScope;
import app.core.KeyedMap;
import app.core.Alignments.Vertical;
import app.core.TextComposable;
import app.core.StringResources;
import kotlin.text.StringsKt;
import app.core.DispatcherHolder;
import app.core.Alignments;
import app.core.MutableValue;
import app.core.ButtonLayoutFactory;
import app.core.UiComposer;
import app.core.ButtonLayout;
import kotlin.jvm.functions.Function0;
import app.core.ModifierCompanion;
import kotlin.Unit;
import app.core.Modifier;
import app.core.Arrangement2;
import kotlin.jvm.functions.Function3;

public final class ReportScreen implements Function3 {
    /**
     * Passed through to SendReportAction and checked with changedInstance to decide when to
     * rebuild it.
     */
    public final AtomicBoolean uploadingFlag;
    public final Function0 onSend;
    public final Context context;
    public final MutableValue messageState;
    public final MutableValue categoryState;
    public final MutableValue subjectState;
    public final MutableValue attachmentsState;
    public final MutableValue urlState;
    public final MutableValue sendingState;
    /**
     * Controls both the upload row and the button's enabled state; it is read as a Boolean.
     */
    public final MutableValue mediaVisibleState;
    /**
     * Holds a Pair2 of two numbers, or null; the numbers become the two arguments of the upload
     * text.
     */
    public final MutableValue uploadProgressState;
    public final MutableValue errorState;
    public final MutableValue dismissState;

    public ReportScreen(Context context, AtomicBoolean uploadingFlag, Function0 onSend, MutableValue messageState, MutableValue categoryState, MutableValue subjectState, MutableValue attachmentsState, MutableValue urlState, MutableValue sendingState, MutableValue mediaVisibleState, MutableValue uploadProgressState, MutableValue errorState, MutableValue dismissState) {
        this.messageState = messageState;
        this.categoryState = categoryState;
        this.subjectState = subjectState;
        this.attachmentsState = attachmentsState;
        this.urlState = urlState;
        this.context = context;
        this.sendingState = sendingState;
        this.uploadingFlag = uploadingFlag;
        this.onSend = onSend;
        this.mediaVisibleState = mediaVisibleState;
        this.uploadProgressState = uploadProgressState;
        this.errorState = errorState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TileScope scope = (TileScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // Skip check with mask 17: the masked flags must read exactly 16. For changed = 16 with
        // getSkipping() true, the body is skipped. For changed = 17 or 0, everything is emitted
        // again.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1880769873);
            MutableValue mediaVisible = this.mediaVisibleState;
            // The replace group opened just above wraps the optional row, so showing or hiding it
            // changes only that group. The group is closed after the if block whether or not the
            // row was emitted.
            if (StateChecks.isTrue(mediaVisible)) {
                // Row with a progress indicator and the upload counter
                Alignments.Vertical centerVertically = Alignments.centerVertically;
                Arrangement2 arrangement = Arrangement2.spacedBy(ThemeTokens.itemSpacing);
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // Children are spaced by ThemeTokens.itemSpacing and aligned with
                // Alignments.centerVertically.
                ButtonLayout measurePolicy = ButtonLayoutFactory.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                int compoundKeyHash = composer.compoundKeyHash;
                KeyedMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 factory = ComposeUpdaters.b;
                // Starts a reusable node, then creates it when inserting or reuses the existing
                // one. The matching end(true) below closes it after its children.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(measurePolicy, composer, ComposeUpdaters.e);
                ComposeUpdater.set(localMap, composer, ComposeUpdaters.d);
                Function2 setKeyHash = ComposeUpdaters.f;
                // The compound key hash is written only on insert, or when the remembered value
                // differs from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeRestart.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
                Indicators.spinner(androidx.compose.foundation.layout.c.g(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                // A null pair skips the text, but the inner group still opens and closes, so the
                // group structure stays the same.
                Pair2 progress = (Pair2) this.uploadProgressState.getValue();
                composer.startReplaceGroup(-1278517962);
                if (progress != null) {
                    // The first and second elements are unboxed to ints and used as the format
                    // arguments; for example, a pair (2, 5) fills the string with 2 and 5.
                    String text = StringResources.stringResourceWithArgs(R.string.report_media_uploading, new Object[]{((Number) progress.first).intValue(), ((Number) progress.second).intValue()}, composer);
                    TextComposable.Text(text, null, TypographyTokens.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.small, composer, 0, 0, 65530);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            String label = StringResources.stringResource(R.string.report_send, composer);
            MutableValue message = this.messageState;
            // Both conditions are needed: a message that is not blank (whitespace-only counts as
            // blank) and a hidden upload row. For example, a message of two spaces disables the
            // button whatever the upload state.
            boolean enabled = !StringsKt.isBlank((String) message.getValue()) && !(Boolean) mediaVisible.getValue();
            composer.startReplaceGroup(1880794847);
            // The remember key covers nine captured values. mediaVisibleState, errorState,
            // dismissState and uploadProgressState are passed to SendReportAction but not
            // compared, so replacing only those keeps the old action. The non-short-circuit |
            // makes every changed call run on each pass.
            boolean changed = composer.changed(message) | composer.changed(this.categoryState) | composer.changed(this.subjectState) | composer.changed(this.attachmentsState) | composer.changed(this.urlState) | composer.changedInstance(this.context) | composer.changed(this.sendingState) | composer.changedInstance(this.uploadingFlag) | composer.changed(this.onSend);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == DispatcherHolder.pool) {
                nextSlot = new SendReportAction(this.context, this.uploadingFlag, this.onSend, this.mediaVisibleState, this.errorState, this.dismissState, this.uploadProgressState, this.messageState, this.categoryState, this.subjectState, this.attachmentsState, this.urlState, this.sendingState);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 onClick = (Function0) nextSlot;
            composer.end(false);
            ThemeComponentsKt.toggleButton(label, null, enabled, onClick, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
