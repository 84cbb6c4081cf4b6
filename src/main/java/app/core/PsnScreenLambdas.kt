/*
 * Callable objects that the PlayStation sign-in screens hand to Compose and to the main thread.
 * PsnStateFactory picks the first value of each saveable state by kind. PsnRestart's constructor
 * packs a screen's arguments into an array and stores a kind from 0 to 3, so invoke can call the
 * matching PsnScreenHelpers composable again with a fresh composer.
 */
package app.core

import android.content.Context

/** Posted by PsnScreenHelpers.postOnMainThread: reports the step to the callback on the main thread. */
class StepCallbackTask(private val target: PsnScreenHelpers, private val step: Int, private val kind: Int) : Runnable {
    override fun run() {
        target.onStep(step)
    }
}

/** The action rememberContextAction hands out: kind 1 opens the given address in the browser. */
class ContextActions(private val context: Context, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument is cast to String, so a non-string value throws ClassCastException instead
        // of opening anything.
        PsnScreenHelpers.openInBrowser(context, p1 as String)
        return Unit
    }
}

/** The first values of the sign-in flow's saveable states, by kind. */
class PsnStateFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val policy = KeyStore2.STRUCTURAL_EQUALITY
        // Kind 8 starts as an empty string, 9 at OnboardingStep.INTRO, 12 at null, and any other
        // kind, such as 10, at false; all compare by structural equality.
        return when (kind) {
            8 -> PsnScreenHelpers.createMutableState("", policy)
            9 -> PsnScreenHelpers.createMutableState(OnboardingStep.INTRO, policy)
            12 -> PsnScreenHelpers.createMutableState(null, policy)
            else -> PsnScreenHelpers.createMutableState(false, policy)
        }
    }
}

/** Restart blocks of the sign-in screens: each calls its screen again with the captured arguments. */
class PsnRestart private constructor(private val kind: Int, private val args: Array<Any?>, private val flags: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Stores kind 0 with the five arguments in this order, which invoke reads back by index a[0]
     * to a[4].
     */
    constructor(webViewRef: Any?, onSubmit: Function1<Any?, Any?>, onBack: Function0<Any?>, onStep: Function0<Any?>, onRetry: Function0<Any?>, flags: Int) :
        this(0, arrayOf(webViewRef, onSubmit, onBack, onStep, onRetry), flags)

    /**
     * Always stores kind 1, whatever its own kind argument.
     */
    constructor(primaryAction: Function0<Any?>?, secondaryAction: Function0<Any?>?, onDone: Function0<Any?>, flags: Int, kind: Int) :
        this(1, arrayOf(primaryAction, secondaryAction, onDone), flags)

    constructor(codeRequested: Boolean, code: String?, clipboardWatch: Boolean, onSubmit: Function1<Any?, Any?>, onClipboardAction: Function0<Any?>, onBack: Function0<Any?>, flags: Int) :
        this(2, arrayOf(codeRequested, code, clipboardWatch, onSubmit, onClipboardAction, onBack), flags)

    /**
     * Always stores kind 3, with the number first and the text second.
     */
    constructor(number: Int, text: String?, flags: Int, kind: Int) : this(3, arrayOf(number, text), flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        // The stored flags get their low bit set for each rerun, so flags 6 become 7.
        val changed = flags or 1
        val a = args
        when (kind) {
            0 -> PsnScreenHelpers.showPsnState(a[0], a[1] as Function1<Any?, Any?>, a[2] as Function0<Any?>, a[3] as Function0<Any?>,
                    a[4] as Function0<Any?>, composer, changed)
            1 -> PsnScreenHelpers.showPsnFlow(a[0] as Function0<Any?>?, a[1] as Function0<Any?>?, a[2] as Function0<Any?>, composer, changed)
            // The kind 3 fallback below passes changed before the text, an argument order unlike
            // the other three screens.
            2 -> PsnScreenHelpers.showSubscriptionContent(a[0] as Boolean, a[1] as String?, a[2] as Boolean, a[3] as Function1<Any?, Any?>,
                    a[4] as Function0<Any?>, a[5] as Function0<Any?>, composer, changed)
            else -> PsnScreenHelpers.showNumberedStep(a[0] as Int, changed, a[1] as String?, composer)
        }
        return Unit
    }
}
