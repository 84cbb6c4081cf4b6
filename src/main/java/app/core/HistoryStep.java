package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The history route. The first commit keeps the history's body (ScreenContent kind 1: the note, the entries of
 * files/history.json newest first as HistoryItem rows, each copied by a tap, or the empty text) and the clear
 * dialog's texts, but not the screen; this shows the body under the app's top bar with copy (all entries to the
 * clipboard) and clear, which asks first and then empties the history and saves it (AppState.bumpAndSaveHistory).
 */
public final class HistoryStep {
    private HistoryStep() {
    }

    public static void compose(Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260150);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // the history is read again whenever it was loaded or saved
        StateUtils.collect(AppState.refreshCount, composer).getValue();
        List entries = AppState.cache.snapshot();
        MutableValue copied = RouteContent.state(composer, Boolean.FALSE);
        MutableValue clearing = RouteContent.state(composer, Boolean.FALSE);
        Function3 list = new ScreenContent(1, entries);
        ComposableReference body = LambdaFactory.rememberComposableLambda(-1409260151, (Function3) (s, c, f) -> {
            UiComposer inner = (UiComposer) c;
            list.invoke(s, inner, 0);
            // behind the clear question the buttons are out of reach
            if (!entries.isEmpty() && !(Boolean) clearing.getValue()) {
                int copyLabel = (Boolean) copied.getValue() ? R.string.history_copied : R.string.history_copy;
                ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(copyLabel, inner), null, true, () -> {
                    new ClipboardHost(context).setText(AppState.cache.toText());
                    copied.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, inner, 0, 6);
                ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.history_clear, inner), null, true, () -> {
                    clearing.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, inner, 0, 6);
            }
            return Unit.INSTANCE;
        }, composer);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260152, new SectionContent(onBack, null, 8), composer), null,
                false, body, composer, 3078, 2);
        if ((Boolean) clearing.getValue()) {
            Function0 keep = () -> {
                clearing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0 clear = () -> {
                AppState.cache.clear();
                AppState.bumpAndSaveHistory();
                clearing.setValue(Boolean.FALSE);
                copied.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            CoreUtils.alertDialog(keep, (Function2) (c, f) -> {
                Widgets.Button(clear, null, true, null, null, null, null, null, null, ScreenComposables2.historyClearButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            }, null, (Function2) (c, f) -> {
                Widgets.Button(keep, null, true, null, null, null, null, null, null, ScreenComposables2.cancelDialogButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            }, null, ScreenComposables.historyClearTitle, ScreenComposables.historyClearBody, null, Palette.surface, 0L, 0L, 0L, 0.0F, null,
                    composer, 0, 0, 16020);
        }
        composer.end(false);
    }
}
