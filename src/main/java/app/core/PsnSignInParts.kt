// The PlayStation sign-in screens' parts (job 6, route psn) that PsnScreenHelpers composes: the web sign-in page,
// the intro and browser-step actions, the dialogs, the code submit and the clipboard check.
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.targamgi.app.R
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

private fun UiComposer.rememberFor(key: Any?, make: () -> Any?): Any? {
    val keyChanged = changed(key)
    var value = rememberedValue()
    if (keyChanged || value === DispatcherHolder.pool) {
        value = make()
        updateRememberedValue(value)
    }
    return value
}

private fun psnText(text: String?, composer: UiComposer) {
    TextComposable.Text(text, null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body,
            composer, 0, 0, 65530)
}

private fun psnColumn(composer: UiComposer, content: () -> Unit) {
    ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, ButtonLayout(true, Arrangement2.spacedBy(ThemeTokens.spacing), Alignments.START)) {
        content()
    }
}

private fun psnRow(composer: UiComposer, content: () -> Unit) {
    ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, ButtonLayout(false, Arrangement2.spacedBy(ThemeTokens.spacing), Alignments.MIDDLE)) {
        content()
    }
}

/**
 * The web sign-in page (step WEB), the content of its centered container: the top bar, then the sign-in page in a WebView
 * (WebViewFactory) once the step effect has made the page ready (ready non-null). A spinner shows while the page gets ready,
 * loads, or once the sign-in redirect came (signedIn) and the code is being exchanged. A failure (problem, a Pair of
 * ErrorType2 and message) replaces the page with its message, the browser sign-in and a retry that builds a fresh WebView.
 */
class PsnWebPage(
    private val onBack: Function0<Any?>,
    private val problem: MutableValue,
    private val progress: CounterState,
    private val ready: Any?,
    private val scope: CoroutineScopeImpl,
    private val backgroundColor: Int,
    private val onCode: Function1<Any?, Any?>,
    private val onGoogle: Function0<Any?>,
    private val attempt: CounterState,
    private val loading: MutableValue,
    private val openedOutside: MutableValue,
    private val signedIn: MutableValue,
    private val openUrl: Function1<Any?, Any?>,
    private val onUseBrowser: Function0<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        psnColumn(composer) {
            ComposeHelpers.AppTopBar(null, onBack, null, null, composer, 0, 9)
            val failure = problem.value as Pair<*, *>?
            when {
                failure != null -> {
                    composer.startReplaceGroup(-1206512001)
                    val detail = (failure.second as String?) ?: failure.first.toString()
                    psnText(StringResources.stringResourceWithArgs(R.string.psn_failed, arrayOf<Any?>(detail), composer), composer)
                    Widgets.primaryButton(StringResources.stringResource(R.string.psn_browser, composer), null, true, { openOutside() }, composer, 0, 0)
                    Widgets.textButton(StringResources.stringResource(R.string.reconnect, composer), null, 0L, { retry() }, composer, 0, 2)
                    composer.end(false)
                }
                ready == null || signedIn.value == true -> {
                    composer.startReplaceGroup(-1206512002)
                    Indicators.spinner(null, 0L, 0f, 0L, 0, composer, 0, 1)
                    composer.end(false)
                }
                else -> {
                    composer.startReplaceGroup(-1206512003)
                    page(composer)
                    composer.end(false)
                }
            }
        }
        return Unit
    }

    private fun page(composer: UiComposer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // One WebView per attempt; a retry counts up and so builds a fresh one.
        val view = composer.rememberFor(attempt.intValue) {
            WebViewFactory(problem, backgroundColor, ElapsedTimer(), progress, onCode, loading, signedIn, onGoogle, scope).invoke(context)
        } as View
        // The page is shown in the host view while it is composed (as AndroidView embeds a view), and leaves it after.
        val host = composer.consume(AndroidCompositionLocals_androidKt.f) as? ViewGroup
        Effects.disposableEffect(view, { _: Any? ->
            if (view.parent == null) host?.addView(view)
            val leave: () -> Unit = { (view.parent as? ViewGroup)?.removeView(view) }
            leave
        }, composer)
        composer.startReplaceGroup(-1206512004)
        if (loading.value == true || progress.intValue in 1..99) {
            Indicators.spinner(null, 0L, 0f, 0L, 0, composer, 0, 1)
        }
        composer.end(false)
        val address = (view as? WebView)?.url ?: AuthUtils.authorizeUrl
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE.then(SemanticsElement.description(address)), null, null)
        Widgets.textButton(StringResources.stringResource(R.string.psn_browser, composer), null, 0L, { openOutside() }, composer, 0, 2)
    }

    /** Leaves the page for the sign-in in the phone's browser. */
    private fun openOutside() {
        openedOutside.value = true
        openUrl.invoke(AuthUtils.authorizeUrl)
        onUseBrowser.invoke()
    }

    private fun retry() {
        problem.value = null
        signedIn.value = false
        loading.value = false
        attempt.intValue = attempt.intValue + 1
    }
}

/**
 * The intro step's actions (the scaffold's bottom slot): continue to the web sign-in page, or straight to the browser
 * sign-in when the web page failed before (webFailed); the "why" info and the create-account dialog.
 */
class PsnIntroActions(
    private val webFailed: Boolean,
    private val step: MutableValue,
    private val codeRequested: MutableValue,
    private val clipboardWatch: MutableValue,
    private val showDialog: MutableValue,
    private val showWhy: MutableValue,
    private val problem: MutableValue,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        psnColumn(composer) {
            Widgets.primaryButton(StringResources.stringResource(R.string.next_continue, composer), null, true, { start() }, composer, 0, 0)
            psnRow(composer) {
                Widgets.textButton(StringResources.stringResource(R.string.psn_why, composer), null, 0L, { showWhy.value = true }, composer, 0, 2)
                Widgets.textButton(StringResources.stringResource(R.string.psn_create_title, composer), null, 0L, { showDialog.value = true }, composer, 0, 2)
            }
        }
        return Unit
    }

    private fun start() {
        problem.value = null
        if (webFailed) {
            SessionAction2(codeRequested, clipboardWatch, step, 3).invoke()
        } else {
            codeRequested.value = false
            clipboardWatch.value = false
            step.value = OnboardingStep.WEB
        }
    }
}

/** The create-account dialog's confirm button: opens the account-creation page in the browser and closes the dialog. */
class PsnCreateAccountButton(private val kind: Int, private val showDialog: MutableValue, private val context: Context) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        Widgets.textButton(StringResources.stringResource(R.string.next_continue, composer), null, 0L,
                UiActionTask(context, showDialog, 3), composer, 0, 2)
        return Unit
    }
}

/** The browser step's actions (bottom slot): open the sign-in in the browser (and watch the clipboard), paste, continue. */
class PsnBrowserActions(
    private val clipboardWatch: Boolean,
    private val onOpenBrowser: Function0<Any?>,
    private val code: String?,
    private val onSubmit: Function1<Any?, Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        psnColumn(composer) {
            composer.startReplaceGroup(-1206512005)
            if (code != null) {
                Widgets.primaryButton(StringResources.stringResource(R.string.next_continue, composer), null, true, { onSubmit.invoke(code) },
                        composer, 0, 0)
            } else if (clipboardWatch) {
                // Waiting for the redirect address to be copied in the browser.
                Indicators.spinner(null, 0L, 0f, 0L, 0, composer, 0, 1)
            }
            composer.end(false)
            Widgets.primaryButton(StringResources.stringResource(R.string.psn_browser, composer), null, true, onOpenBrowser, composer, 0, 0)
            Widgets.textButton(StringResources.stringResource(R.string.paste, composer), null, 0L, {
                val clip = PsnScreenHelpers.readClipboardText(context)
                val address = if (clip != null) AuthUtils.extractAuthCode(clip) else null
                if (address != null) onSubmit.invoke(address)
            }, composer, 0, 2)
        }
        return Unit
    }
}

/**
 * The browser step's clipboard check, launched when the window gets focus back, on resume and when watching starts: a
 * sign-in redirect address copied in the browser is put into the field and submitted, unless it is the one already sent.
 */
class PsnClipboardCheck(
    private val windowFocused: Boolean,
    private val clipboardWatch: Boolean,
    private val context: Context,
    private val onSubmit: Function1<Any?, Any?>,
    private val code: String?,
    private val entered: MutableValue,
    private val continuation: ContextEmitter?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (!windowFocused || !clipboardWatch) {
            return Unit
        }
        val clip = PsnScreenHelpers.readClipboardText(context) ?: return Unit
        val address = AuthUtils.extractAuthCode(clip) ?: return Unit
        if (address != code) {
            entered.value = address
            onSubmit.invoke(address)
        }
        return Unit
    }
}

/** The "why" and other information dialogs of the sign-in flow. */
object PsnDialogs {
    /** An information dialog: title, body and an OK button; onDismiss closes it. */
    @JvmStatic
    fun infoDialog(title: String, body: String, onDismiss: Function0<Any?>, composer: UiComposer, changed: Int) {
        val confirm = { c: Any?, _: Any? ->
            val inner = c as UiComposer
            Widgets.textButton(StringResources.stringResource(R.string.ok, inner), null, 0L, onDismiss, inner, 0, 2)
        }
        val titleContent = { c: Any?, _: Any? -> PsnScreenHelpers.titleText(title, 0L, c as UiComposer, 0) }
        val bodyContent = { c: Any?, _: Any? -> psnText(body, c as UiComposer) }
        Widgets.AlertDialog(onDismiss, confirm, null, null, null, titleContent, bodyContent, null, ColorTokens.dialogContainer, 0L, 0L, 0L, 0f, null,
                composer, changed, 0, 0)
    }
}

/**
 * Submits a sign-in redirect address (a bound reference to [Target.submit]; kind 0 from the web page, 1 from the browser
 * step): its code is exchanged for the account id, which is stored, and the flow is done; a failure goes back to the intro
 * with its message.
 */
class PsnCodeSubmit private constructor(private val target: Target) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, target, Target::class.java, "submit", "submit(Ljava/lang/String;)V", 0),
    Function1<Any?, Any?> {

    constructor(scope: CoroutineScopeImpl, codeState: MutableValue, context: Context, onDone: Function0<Any?>, problem: MutableValue,
            step: MutableValue, kind: Int) : this(Target(scope, codeState, context, onDone, problem, step, kind))

    override fun invoke(p1: Any?): Any? {
        target.submit(p1 as String)
        return Unit
    }

    class Target(
        val scope: CoroutineScopeImpl,
        val codeState: MutableValue,
        val context: Context,
        val onDone: Function0<Any?>,
        val problem: MutableValue,
        val step: MutableValue,
        val kind: Int,
    ) {
        fun submit(address: String) {
            // One exchange per address: the same address again (the clipboard check, a second tap) is ignored.
            if (address == codeState.value) return
            codeState.value = address
            val error = AuthUtils.parseRedirectError(address)
            val code = AuthUtils.getQueryParam(address, "code")
            if (error != null || code.isNullOrEmpty()) {
                fail(ErrorType2.OTHER, error ?: "no code")
                return
            }
            Coroutines.launch(scope, null, null, PsnAccountLink(this, address, code), 3)
        }

        fun fail(type: ErrorType2, message: String?) {
            codeState.value = null
            PsnScreenHelpers.reportProblem(problem, type, message)
            step.value = OnboardingStep.INTRO
        }
    }
}

/** The code exchange of [PsnCodeSubmit]: runs on the IO dispatcher, then stores the account id and finishes on the caller's. */
class PsnAccountLink(private val target: PsnCodeSubmit.Target, private val address: String, private val code: String) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = CoroutineBridges.startFromJava(p2 as ContextEmitter) { link() }

    private suspend fun link(): Any? {
        // The blocking exchange hands back its exception instead of throwing it on the IO thread.
        val exchange: (Any?, Any?) -> Any? = { _, _ ->
            try {
                fetchAccountId(code)
            } catch (e: Exception) {
                e
            }
        }
        val result = CoroutineBridges.withContext(Reader2.background, exchange)
        if (result is ByteArray) {
            Logger2.info("TaldeLorPsn", "Hesap kimliği alındı")
            AppState.settings.setAccountId(result)
            PsnScreenHelpers.clearClipboardIfMatches(target.context, address)
            target.onDone.invoke()
        } else {
            val e = result as? Exception
            Logger2.log('W', "TaldeLorPsn", "Hesap kimliği alınamadı", e)
            val type = if (e is IOException) ErrorType2.OFFLINE else ErrorType2.HTTP
            target.fail(type, e?.message ?: e?.javaClass?.simpleName)
        }
        return Unit
    }

    companion object {
        private const val TOKEN_URL = "https://auth.api.sonyentertainmentnetwork.com/2.0/oauth/token"

        /** The OAuth code exchange: the access token, then its info, whose user_id is the account id (8 bytes, little-endian). */
        @JvmStatic
        fun fetchAccountId(code: String): ByteArray {
            val form = "grant_type=authorization_code&code=" + AuthUtils.urlEncode(code) +
                    "&redirect_uri=" + AuthUtils.urlEncode(PlayStationConstants.REDIRECT_URL) +
                    "&scope=" + AuthUtils.urlEncode(PlayStationConstants.AUTH_SCOPES)
            val token = AuthUtils.sendRequest("POST", TOKEN_URL, form).getString("access_token")
            val info = AuthUtils.sendRequest("GET", TOKEN_URL + "/" + AuthUtils.urlEncode(token), null)
            val userId = info.getString("user_id").toLong()
            return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(userId).array()
        }
    }
}
