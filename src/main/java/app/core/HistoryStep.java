package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The history route. The first commit keeps the history's body (ScreenContent kind 1: the note, the entries of
 * files/history.json newest first as HistoryItem rows, each copied by a tap, or the empty text) and the clear
 * dialog's texts, but not the screen; this shows the body, loaded by ListFlowLoader, under the app's top bar with the
 * copy/clear row (ScreenScaffoldContent2 kind 1); clear asks first and then empties the history and saves it
 * (AppState.bumpAndSaveHistory).
 */
public final class HistoryStep {
    private HistoryStep() {
    }

    public static void compose(Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260150);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // the history is loaded again (ListFlowLoader, off the main thread) whenever it was loaded or saved
        Object refreshed = StateUtils.collect(AppState.refreshCount, composer).getValue();
        MutableState items = (MutableState) RouteContent.state(composer, RuntimeKt.mutableStateOf(Collections.emptyList())).getValue();
        RuntimeKt.LaunchedEffect(refreshed, ListFlowLoaderKt.loadListInto(items));
        List entries = (List) items.getValue();
        MutableValue copied = RouteContent.state(composer, Boolean.FALSE);
        MutableValue clearing = RouteContent.state(composer, Boolean.FALSE);
        Function3 list = new ScreenContent(1, entries);
        ComposableReference body = LambdaFactory.rememberComposableLambda(-1409260151, (Function3) (s, c, f) -> {
            UiComposer inner = (UiComposer) c;
            list.invoke(s, inner, 0);
            // behind the clear question the buttons are out of reach
            if (!(Boolean) clearing.getValue()) {
                new ScreenScaffoldContent2(entries, context, copied, clearing, 1).invoke(s, inner, 0);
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
