package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * The report route, opened from the settings list's report tile (ComposableLambda kind 1). The first commit keeps
 * the report screen's body (ReportScreenContent: description, name, the logs switch, the attach button, the attached
 * files, the picker's and the send's messages) and its bottom bar (ReportScreen: upload progress and the send button,
 * SendReportAction) but not the screen that holds their states; this holds them under the app's top bar, and
 * registers the document picker whose answer ActionLambda kind 4 adds to the attachments (UriImportTask). After a
 * report is sent the screen goes back.
 */
public final class ReportStep {
    public static final String PICKER_KEY = "report_media";

    private ReportStep() {
    }

    public static void compose(Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260160);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        MutableValue description = RouteContent.state(composer, "");
        MutableValue name = RouteContent.state(composer, "");
        MutableValue includeLogs = RouteContent.state(composer, Boolean.TRUE);
        MutableValue attachments = RouteContent.state(composer, Collections.emptyList());
        // the picker's message (a file refused) and the send's message (failed)
        MutableValue pickerMessage = RouteContent.state(composer, null);
        MutableValue sendMessage = RouteContent.state(composer, null);
        MutableValue uploading = RouteContent.state(composer, Boolean.FALSE);
        MutableValue progress = RouteContent.state(composer, null);
        MutableValue urls = RouteContent.state(composer, Collections.emptyMap());
        MutableValue subject = RouteContent.state(composer, null);
        MutableValue bundle = RouteContent.state(composer, null);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == DispatcherHolder.pool) {
            rememberedScope = new ScopeHolder(ComposeUtils.createScope(composer));
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeImpl scope = ((ScopeHolder) rememberedScope).scope;
        Object rememberedPicker = composer.rememberedValue();
        if (rememberedPicker == DispatcherHolder.pool) {
            rememberedPicker = RouteContent.activityOf(context).activityResultRegistry.register(PICKER_KEY, new OpenMultipleDocumentsContract(),
                    new ActionLambda(context, pickerMessage, attachments, scope, 4));
            composer.updateRememberedValue(rememberedPicker);
        }
        ActivityResultLauncher picker = (ActivityResultLauncher) rememberedPicker;
        Object rememberedFlag = composer.rememberedValue();
        if (rememberedFlag == DispatcherHolder.pool) {
            rememberedFlag = new AtomicBoolean(true);
            composer.updateRememberedValue(rememberedFlag);
        }
        AtomicBoolean open = (AtomicBoolean) rememberedFlag;
        ReportScreenContent body = new ReportScreenContent(description, name, picker, uploading, includeLogs, attachments, pickerMessage,
                sendMessage);
        ReportScreen bottom = new ReportScreen(context, open, onBack, description, name, subject, attachments, urls, includeLogs, uploading,
                progress, sendMessage, bundle);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260161, new SectionContent(onBack, null, 9), composer),
                LambdaFactory.rememberComposableLambda(-1409260162, bottom, composer), false,
                LambdaFactory.rememberComposableLambda(-1409260163, body, composer), composer, 3126, 0);
        composer.end(false);
    }
}
