/*
 * Helpers for the Psn sign-in screens: bit-packing of two 32-bit values into one Long, clipboard
 * reading and clearing, failure recording, opening a link in a browser, thin state wrappers, and
 * the composables that draw the sign-in flow. showPsnFlow keeps the current step, the code,
 * several boolean flags and the first recorded problem in remembered or saveable state. By step
 * ordinal it shows an intro panel, the web page through showPsnState, or the code-entry step
 * through showSubscriptionContent, and hands them lambdas that write back into that state.
 * reportProblem keeps only the first failure and, except when offline, sets the "psnWebFailed"
 * preference that the intro branch reads on later compositions. Every composable here reads
 * remembered slots in a fixed order and opens and closes groups in balanced pairs, so calls must
 * not be reordered, added or removed without keeping both.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.targamgi.app.R
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import app.core.SectionContent as vG
import app.core.SelectorContent as U5
import app.core.SettingsContent as m9
import app.core.PsnWebPage as hT
import app.core.PsnIntroActions as TS
import app.core.PsnCreateAccountButton as AG
import app.core.PsnCodeSubmit as SS
import app.core.PsnClipboardCheck as NS
import app.core.PsnBrowserActions as OS
import app.core.PsnPanel as PS

/**
 * Abstract holder whose companion carries the static helpers; subclasses supply the two callbacks,
 * and postOnMainThread is the only instance method with a body.
 */
public abstract class PsnScreenHelpers {

    /**
     * Implemented by subclasses; nothing in this class calls it directly.
     */
    public abstract fun onStep(step: Int)

    /**
     * Implemented by subclasses; nothing in this class calls it directly.
     */
    public abstract fun onTypefaceLoaded(typeface: Typeface)

    /**
     * Builds a new Handler on the main Looper for each call and queues a StepCallbackTask carrying
     * this object, msg and 2, so the task runs on a later pass of the main loop, even when the
     * caller is already on the main thread.
     */
    public open fun postOnMainThread(msg: Int) {
        Handler(Looper.getMainLooper()).post(StepCallbackTask(this, msg, 2))
    }

    public companion object {
        @JvmField
        public var instance: StyleKey? = null

        // Packs start into the high 32 bits and end into the low 32 bits.
        @JvmStatic
        public fun rangeOf(start: Int, end: Int): Long {
            // Negative values are rejected with IllegalArgumentException before packing; for
            // example, rangeOf(3, 7) gives 0x0000000300000007, while rangeOf(-1, 7) throws.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }

            // Masking end to its low 32 bits keeps its bits out of the start half; end is already
            // non-negative here, so its upper bits are zero anyway.
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }

        @JvmStatic
        public fun coerceRange(maxValue: Int, range: Long): Long {
            // The arithmetic shift recovers start from the high half and the mask recovers end
            // from the low half, so this reverses rangeOf. coerceIn throws if maxValue is
            // negative, because the range 0..maxValue would then be empty.
            val start: Int = (range shr 32).toInt()
            val coercedStart: Int = start.coerceIn(0, maxValue)
            val end: Int = (range and 0xffffffffL).toInt()
            val coercedEnd: Int = end.coerceIn(0, maxValue)
            // If neither end moved, the original Long is returned unchanged; otherwise it is
            // repacked. For example, with maxValue 5, the range (3, 7) becomes (3, 5), and (2, 4)
            // is returned as is.
            return when { coercedStart == start && coercedEnd == end -> range
                else -> rangeOf(coercedStart, coercedEnd)
            }
        }

        @JvmStatic
        public fun packFloatPair(val1: Float, val2: Float): Long {
            // Raw bits are used, so NaN payloads survive the packing, with val1 in the high half.
            // The mask on val2 matters: a negative float such as -1.0f has raw bits 0xBF800000,
            // which sign-extend when converted to Long and would otherwise overwrite the high half
            // with ones.
            return (java.lang.Float.floatToRawIntBits(val1).toLong() shl 32) or (java.lang.Float
                    .floatToRawIntBits(val2).toLong() and 0xffffffffL)
        }

        // Converts the value as an unsigned 64-bit number.
        @JvmStatic
        public fun longToDouble(l: Long): Double {
            // The top 53 bits, taken with an unsigned shift, fit exactly in a double, and
            // multiplying by 2048 is exact, so rounding happens at most once, when the low 11 bits
            // are added. For example, -1L gives (2^53 - 1) * 2048 + 2047, which rounds to about
            // 1.8446744073709552E19.
            return (l ushr 11).toDouble() * 2048.0 + (l and 0x7ffL).toDouble()
        }

        @JvmStatic
        public fun clearClipboardIfMatches(context: Context, url: String) {
            // Below API 28 the method does nothing; clearPrimaryClip only exists from API 28 on.
            if (Build.VERSION.SDK_INT >= 28) {
                val clip = readClipboardText(context)
                // The clip is normalized with AuthUtils.extractAuthCode before the comparison. An
                // empty or unreadable clipboard gives null here, which never equals the non-null
                // argument, so nothing is cleared in that case.
                val normalizedClip = if (clip != null) AuthUtils.extractAuthCode(clip) else null
                if (normalizedClip == url) {
                    try {
                        val clipboardManager = context.getSystemService("clipboard") as? ClipboardManager
                        clipboardManager?.clearPrimaryClip()
                    } catch (e: RuntimeException) {
                        // A failure to clear is logged as a warning and swallowed, so callers
                        // continue as if the clear had worked.
                        Logger2.log('W', "TaldeLorPsn", "Pano silinemedi", e)
                    }
                }
            }
        }

        @JvmStatic
        public fun readClipboardText(context: Context): String? {
            // Stays null unless every step below succeeds, so null covers a missing clipboard
            // service, an empty clip, a null item, null text and any RuntimeException.
            var text: String? = null
            try {
                val clipboardManager = context.getSystemService("clipboard") as? ClipboardManager
                val firstClip = clipboardManager?.primaryClip
                if (firstClip != null) {
                    // Only the first item is read; an empty clip is treated like no clip.
                    val clipData = if (firstClip.itemCount > 0) firstClip else null
                    if (clipData != null) {
                        val item = clipData.getItemAt(0)
                        if (item != null) {
                            // coerceToText also turns URI and intent items into text, so this is
                            // not limited to plain-text clips.
                            val coercedText = item.coerceToText(context)
                            if (coercedText != null) {
                                text = coercedText.toString()
                            }
                        }
                    }
                }
            } catch (e: RuntimeException) {
                // Read errors are logged and produce null rather than an exception.
                Logger2.log('W', "TaldeLorPsn", "Pano okunamad\u0131", e)
            }
            return text
        }

        @JvmStatic
        public fun reportProblem(problem: MutableValue, context: ErrorType2, message: String?) {
            // A null message is logged as an empty detail but is stored unchanged in the Pair
            // below.
            val detail = message ?: ""
            Logger2.e("TaldeLorPsn", "Giri\u015f sayfas\u0131 a\u00e7\u0131lamad\u0131: $context $detail")
            // Only the first failure is recorded; while problem already holds a value, later
            // failures are logged but do not replace it.
            if (problem.value as Pair<*, *>? == null) {
                val failure = Pair(context, message)
                problem.value = failure
            }
            // Being offline does not mark the web sign-in as failed.
            if (context != ErrorType2.OFFLINE) {
                // Writes true to "psnWebFailed" through HashUtils.putBoolean; the intro branch of
                // showPsnFlow reads this flag at each composition. Nothing in this class ever
                // resets it to false.
                val prefs = AppState.settings.prefs as SharedPreferences
                HashUtils.putBoolean(prefs, "psnWebFailed", true)
            }
        }

        // The web page's failure as WebViewFactory reports it (its ErrorType), recorded like reportProblem.
        @JvmStatic
        public fun reportFailure(problem: MutableValue, type: ErrorType, message: String?) {
            // The unlabelled else also covers any ErrorType values not listed. NETWORK maps to
            // OFFLINE, so network errors never set the "psnWebFailed" flag, while TIMEOUT maps to
            // ErrorType2.TIMEOUT and does set it.
            val kind = when (type) {
                ErrorType.SSL -> ErrorType2.SSL
                ErrorType.CRASHED -> ErrorType2.CRASHED
                ErrorType.OUT_OF_MEMORY -> ErrorType2.OUT_OF_MEMORY
                ErrorType.TIMEOUT -> ErrorType2.TIMEOUT
                ErrorType.NETWORK -> ErrorType2.OFFLINE
                else -> ErrorType2.OTHER
            }
            reportProblem(problem, kind, message)
        }

        @JvmStatic
        public fun openInBrowser(context: Context, url: String) {
            try {
                // Adding the BROWSABLE category limits the targets to activities that accept links
                // opened from a browser.
                val startIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        .addCategory("android.intent.category.BROWSABLE")
                val extras = Bundle()
                // The Custom Tabs session extra is included with a null binder; browsers that
                // support Custom Tabs look for this key and can then show the page as a custom
                // tab, and other browsers ignore it.
                extras.putBinder("android.support.customtabs.extra.SESSION", null)
                // Uri.parse does not validate url, so a malformed link only fails here, if it
                // fails at all.
                context.startActivity(startIntent.putExtras(extras).addFlags(268435456))
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught, when no app can open the link; any
                // other exception reaches the caller.
                Logger2.log('W', "TaldeLorPsn", "Taray\u0131c\u0131 bulunamad\u0131", e)
            }
        }

        @JvmStatic
        public fun rememberState(
            loader: Resolver,
            initialValue: Any?,
            context: CoroutineContext?,
            composer: UiComposer,
            flags: Int,
            mask: Int
        ): MutableValue {
            // Bit 2 of mask replaces the given context with CoroutineContext.EMPTY, the behaviour
            // of an omitted argument; flags is not read.
            var effectiveContext: CoroutineContext? = context
            if ((mask and 2) != 0) {
                effectiveContext = CoroutineContext.EMPTY
            }
            // The producer is rebuilt whenever the context or the loader instance changes, or on
            // the first composition, which the DispatcherHolder.pool marker shows.
            val producerChanged = composer.changedInstance(effectiveContext) or composer.changedInstance(loader)
            // Each rememberedValue call reads the next remembered slot, so the producer, state and
            // effect slots must stay in this order across compositions.
            var cached = composer.rememberedValue()
            val emptyMarker = DispatcherHolder.pool
            if (producerChanged || cached == emptyMarker) {
                cached = FlowStateProducer(effectiveContext, loader, null)
                composer.updateRememberedValue(cached)
            }
            val effectScope = cached as Function2<Any?, Any?, Any?>
            var stateCached = composer.rememberedValue()
            // The state is created once, from the first initialValue; later compositions keep its
            // current value and ignore initialValue.
            if (stateCached == emptyMarker) {
                stateCached = createMutableState(initialValue, KeyStore2.STRUCTURAL_EQUALITY)
                composer.updateRememberedValue(stateCached)
            }
            val valueHolder = stateCached as MutableValue
            val effectChanged = composer.changedInstance(effectScope)
            var effectCached = composer.rememberedValue()
            // A new producer gives a new effect, which keeps the effect pointed at the current
            // producer and the same state holder.
            if (effectChanged || effectCached == emptyMarker) {
                effectCached = ProduceStateEffect(effectScope, valueHolder, null)
                composer.updateRememberedValue(effectCached)
            }
            // The effect is keyed on the loader and the context, so changing either cancels the
            // running producer and starts the new one; the returned holder stays the same object
            // throughout.
            Effects.launchedEffect2(loader, effectiveContext, effectCached as Function2<Any?, Any?, Any?>, composer)
            return valueHolder
        }

        @JvmStatic
        public fun restoreSavedState(
            keys: Bundle?,
            extra: Bundle?
        ): SavedStateHandle {
            // With no keys bundle, extra's entries are copied into an unordered HashMap, and with
            // neither bundle the handle starts empty. When keys is present, extra is ignored.
            return when {
                keys == null -> when { extra == null -> SavedStateHandle()
                    else -> {
                        val map = HashMap<String, Any?>()
                        for (keyName in extra.keySet()) {
                            map[keyName] = extra.get(keyName)
                        }
                        SavedStateHandle(map)
                    }
                }
                else -> {
                    val configClassLoader = SavedStateHandle::class.java.classLoader!!
                    // The class loader must be set before the lists are read, so that Parcelable
                    // values can be rebuilt.
                    keys.classLoader = configClassLoader
                    val keysList: ArrayList<*>? = keys.getParcelableArrayList<Parcelable>("keys")
                    val valuesList: ArrayList<*>? = keys.getParcelableArrayList<Parcelable>("values")
                    // "keys" and "values" are parallel lists; a missing list or a length mismatch
                    // is rejected with IllegalStateException.
                    if (keysList == null || valuesList == null || keysList.size != valuesList.size) {
                        throw IllegalStateException("Invalid bundle passed as restored state")
                    }
                    // LinkedHashMap keeps the stored order; for example, keys ["a", "b"] with
                    // values [v1, v2] restore as a=v1, then b=v2. Each key must be a String or the
                    // cast fails.
                    val resultMap = LinkedHashMap<String, Any?>()
                    for (index in keysList.indices) {
                        val keyObj = keysList[index]
                        resultMap[keyObj as String] = valuesList[index]
                    }
                    SavedStateHandle(resultMap)
                }
            }
        }

        @JvmStatic
        public fun createEffect(action: Function0<Any?>): DerivedState {
            return DerivedState(action, null)
        }

        @JvmStatic
        public fun getCurrentHolder(): MutableNodeVector {
            // Each thread has its own holder: it is created lazily with an empty array and stored
            // back, so later calls on the same thread return the same instance.
            val current = derivedStateObservers
            var holder = current.get() as MutableNodeVector?
            if (holder == null) {
                holder = MutableNodeVector(arrayOfNulls<Any>(0))
                current.set(holder)
            }
            return holder
        }

        @JvmStatic
        public fun createMutableState(value: Any?, snapshotTracking: Any?): SnapshotMutableState {
            return SnapshotMutableState(value, snapshotTracking)
        }

        @JvmStatic
        public fun rememberValueState(z: ContentFunction<Any>, composer: UiComposer): MutableValue {
            val immutableValue = CoroutineContext.EMPTY
            // The source's current value is the initial state, and mask 0 keeps the EMPTY context
            // passed here.
            return rememberState(z, z.value, immutableValue, composer, 0, 0)
        }

        /** The current value of a StateFlow as composable state (collectAsState). */
        @JvmStatic
        public fun rememberValueState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: UiComposer): MutableValue {
            return SnapshotMutableState.collectAsState(flow, composer)
        }

        /** The section header composable (ThemeComponentsKt.sectionHeader). */
        @JvmStatic
        public fun sectionHeader(title: String, subtitle: String?, onClick: Clock?, trailing: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, composer: UiComposer, changed: Int, defaults: Int) {
            // A null trailing or one that is already a ContentBlock is passed through as is; any
            // other Function2 is wrapped so that invoking the block forwards both arguments to it.
            val block: ContentBlock? = if (trailing == null || trailing is ContentBlock) trailing as ContentBlock? else object : ContentBlock {
                override fun invoke(p1: Any?, p2: Any?): Any? = trailing.invoke(p1, p2)
            }
            ThemeComponentsKt.sectionHeader(title, subtitle, onClick, block, composer, changed, defaults)
        }

        @JvmStatic
        public fun rememberUpdatedValue(value: Any?, composer: UiComposer): MutableValue {
            // The state is created once from the first value, with the STRUCTURAL_EQUALITY policy.
            var cached = composer.rememberedValue()
            if (cached == DispatcherHolder.pool) {
                cached = createMutableState(value, KeyStore2.STRUCTURAL_EQUALITY)
                composer.updateRememberedValue(cached)
            }
            val state = cached as MutableValue
            // Writing on every composition means lambdas that captured this holder earlier read
            // the latest value without being recreated.
            state.value = value
            return state
        }

        @JvmStatic
        public fun rememberContextAction(composer: UiComposer): Function1<Any?, Any?> {
            // Two nested replace groups are opened here, and both end calls below close them, so
            // the pairing must be kept.
            composer.startReplaceGroup(601801518)
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            composer.startReplaceGroup(1539857507)
            val contextChanged = composer.changedInstance(context)
            var cached = composer.rememberedValue()
            // A new ContextActions is built only when the Context instance from the composition
            // local changes; otherwise the cached action is returned.
            if (contextChanged || cached == DispatcherHolder.pool) {
                cached = ContextActions(context, 1)
                composer.updateRememberedValue(cached)
            }
            val action = cached as Function1<Any?, Any?>
            composer.end(false)
            composer.end(false)
            return action
        }

        @JvmStatic
        public fun showPsnState(
            webViewRef: Any?,
            onSubmit: Function1<Any?, Any?>,
            onBack: Function0<Any?>,
            onStep: Function0<Any?>,
            onRetry: Function0<Any?>,
            composer: UiComposer,
            flags: Int
        ) {
            // The restart group lets the runtime re-run only this function later, through the
            // restart block set at the end.
            composer.startRestartGroup(492226766)
            // Each parameter has a 3-bit slot in flags (bits 1-3, 4-6 and so on). A slot of zero
            // means the caller did not report its state, so it is checked here: 4 for changed, 2
            // for unchanged.
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changedInstance(webViewRef)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onStep)) 2048 else 1024)
            }
            val changedFlags = if ((flags and 0x6000) == 0) dirty or (if (composer.changedInstance(onRetry)) 16384 else 8192) else dirty
            // The mask 0x2493 checks bit 0 and the lowest bit of each of the five slots; 9362
            // (0x2492) means every slot holds the "unchanged" value and bit 0 is clear. Only then,
            // and only if the composer allows skipping, is the body skipped.
            if ((changedFlags and 0x2493) == 9362 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Six state objects are remembered in a fixed order, each created once. The groups
                // opened here are chained through endAndStartGroup and closed by the single end
                // below, so adding or removing one must keep that chain balanced.
                composer.startReplaceGroup(-1497606855)
                var memoryCached = composer.rememberedValue()
                val emptyMarker = DispatcherHolder.pool
                if (memoryCached == emptyMarker) {
                    memoryCached = CounterState(0)
                    composer.updateRememberedValue(memoryCached)
                }
                val memory = memoryCached as CounterState
                var canGoBackCached = ComposerSteps.endAndStartGroup(composer, false, -1497605127)
                if (canGoBackCached == emptyMarker) {
                    canGoBackCached = CounterState(0)
                    composer.updateRememberedValue(canGoBackCached)
                }
                val canGoBack = canGoBackCached as CounterState
                var isFocusedCached = ComposerSteps.endAndStartGroup(composer, false, -1497603430)
                val policy = KeyStore2.STRUCTURAL_EQUALITY
                if (isFocusedCached == emptyMarker) {
                    isFocusedCached = createMutableState(false, policy)
                    composer.updateRememberedValue(isFocusedCached)
                }
                val isFocused = isFocusedCached as MutableValue
                var pageUrlCached = ComposerSteps.endAndStartGroup(composer, false, -1497601671)
                if (pageUrlCached == emptyMarker) {
                    pageUrlCached = createMutableState(null, policy)
                    composer.updateRememberedValue(pageUrlCached)
                }
                val pageUrl = pageUrlCached as MutableValue
                var isLoadingCached = ComposerSteps.endAndStartGroup(composer, false, -1497598822)
                if (isLoadingCached == emptyMarker) {
                    isLoadingCached = createMutableState(false, policy)
                    composer.updateRememberedValue(isLoadingCached)
                }
                val isLoading = isLoadingCached as MutableValue
                var canGoForwardCached = ComposerSteps.endAndStartGroup(composer, false, -1497594982)
                if (canGoForwardCached == emptyMarker) {
                    canGoForwardCached = createMutableState(false, policy)
                    composer.updateRememberedValue(canGoForwardCached)
                }
                val canGoForward = canGoForwardCached as MutableValue
                composer.end(false)
                // The coroutine scope is made once per composition entry and wrapped in
                // ScopeCanceller, which holds it as field a.
                var scopeCached = composer.rememberedValue()
                if (scopeCached == emptyMarker) {
                    val coroutineScope = Effects.createCompositionScope(composer)
                    scopeCached = Effects.ScopeCanceller(coroutineScope)
                    composer.updateRememberedValue(scopeCached)
                }
                val scope = (scopeCached as Effects.ScopeCanceller).a
                val backgroundColor = ColorUtils.toArgb(ColorTokens.background)
                val contextAction = rememberContextAction(composer)
                // All remembered states, the scope, the background colour and the context action
                // are captured in one hT lambda, which draws the page inside centeredContainer;
                // the parameters passed to showPsnState reach the page only through it.
                ThemeComponentsKt.centeredContainer(LambdaFactory.rememberComposableLambda(-1470824912, hT(onBack, pageUrl, canGoBack, webViewRef, scope, backgroundColor, onSubmit, onRetry, memory, isLoading, isFocused, canGoForward, contextAction, onStep), composer), composer, 6)
            }
            // A null result means nothing read state inside this group, so no restart block is
            // needed; otherwise PsnRestart re-invokes with the same five arguments and flags.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                val body = PsnRestart(webViewRef, onSubmit, onBack, onStep, onRetry, flags)
                endRestartGroup.block = body
            }
        }

        @JvmStatic
        public fun showPsnFlow(
            primaryAction: Function0<Any?>?,
            secondaryAction: Function0<Any?>?,
            onDone: Function0<Any?>,
            composer: UiComposer,
            flags: Int
        ) {
            composer.startRestartGroup(-2114990168)
            // The same slot scheme as in showPsnState, with three parameters; 146 (0x92) under
            // mask 0x93 means all three are unchanged.
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changedInstance(primaryAction)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(secondaryAction)) 32 else 16)
            }
            val changedFlags = if ((flags and 0x180) == 0) dirty or (if (composer.changedInstance(onDone)) 256 else 128) else dirty
            if ((changedFlags and 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Each saveable value gets an empty key array and a remembered PsnStateFactory
                // initializer; the numeric argument chooses which initial value the factory
                // returns.
                val stepKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-2020425197)
                var stepInit = composer.rememberedValue()
                val emptyMarker = DispatcherHolder.pool
                if (stepInit == emptyMarker) {
                    stepInit = PsnStateFactory(9)
                    composer.updateRememberedValue(stepInit)
                }
                val stepFactory = stepInit as Function0<Any?>
                composer.end(false)
                // rememberSaveable keeps the step across recreation of the hosting activity; the
                // code-requested, clipboard-watch, code and dialog values below are kept the same
                // way.
                val stepState = SaveableHelpers.rememberSaveable(stepKeys, null, null, stepFactory, composer, 3072, 6) as MutableValue
                val codeRequestedKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-2020422901)
                var codeRequestedInit = composer.rememberedValue()
                if (codeRequestedInit == emptyMarker) {
                    codeRequestedInit = PsnStateFactory(10)
                    composer.updateRememberedValue(codeRequestedInit)
                }
                val codeRequestedFactory = codeRequestedInit as Function0<Any?>
                composer.end(false)
                val codeRequestedState = SaveableHelpers.rememberSaveable(codeRequestedKeys, null, null, codeRequestedFactory, composer, 3072, 6) as MutableValue
                val clipboardWatchKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-2020417429)
                var clipboardWatchInit = composer.rememberedValue()
                if (clipboardWatchInit == emptyMarker) {
                    clipboardWatchInit = PsnStateFactory(11)
                    composer.updateRememberedValue(clipboardWatchInit)
                }
                val clipboardWatchFactory = clipboardWatchInit as Function0<Any?>
                composer.end(false)
                val clipboardWatchState = SaveableHelpers.rememberSaveable(clipboardWatchKeys, null, null, clipboardWatchFactory, composer, 3072, 6) as MutableValue
                val codeKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-2020412301)
                var codeInit = composer.rememberedValue()
                if (codeInit == emptyMarker) {
                    codeInit = PsnStateFactory(12)
                    composer.updateRememberedValue(codeInit)
                }
                val codeFactory = codeInit as Function0<Any?>
                composer.end(false)
                val codeState = SaveableHelpers.rememberSaveable(codeKeys, null, null, codeFactory, composer, 3072, 6) as MutableValue
                // The problem and the "why" flag are remembered only, not saveable, so they reset
                // when the screen is recreated.
                composer.startReplaceGroup(-2020410596)
                var problemCached = composer.rememberedValue()
                val policy = KeyStore2.STRUCTURAL_EQUALITY
                if (problemCached == emptyMarker) {
                    problemCached = createMutableState(null, policy)
                    composer.updateRememberedValue(problemCached)
                }
                val problemState = problemCached as MutableValue
                var showWhyCached = ComposerSteps.endAndStartGroup(composer, false, -2020408748)
                if (showWhyCached == emptyMarker) {
                    showWhyCached = createMutableState(false, policy)
                    composer.updateRememberedValue(showWhyCached)
                }
                val showWhyState = showWhyCached as MutableValue
                composer.end(false)
                val dialogKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-2020406293)
                var dialogInit = composer.rememberedValue()
                if (dialogInit == emptyMarker) {
                    dialogInit = PsnStateFactory(13)
                    composer.updateRememberedValue(dialogInit)
                }
                val dialogFactory = dialogInit as Function0<Any?>
                composer.end(false)
                val showDialogState = SaveableHelpers.rememberSaveable(dialogKeys, null, null, dialogFactory, composer, 3072, 6) as MutableValue
                // The scope is remembered once and outlives recompositions; the submit and
                // step-effect lambdas use it to launch their work.
                var scopeCached = composer.rememberedValue()
                if (scopeCached == emptyMarker) {
                    val coroutineScope = Effects.createCompositionScope(composer)
                    val compositionScope = Effects.ScopeCanceller(coroutineScope)
                    composer.updateRememberedValue(compositionScope)
                    scopeCached = compositionScope
                }
                val scope = (scopeCached as Effects.ScopeCanceller).a
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.startReplaceGroup(-2020385140)
                var pageCached = composer.rememberedValue()
                if (pageCached == emptyMarker) {
                    pageCached = createMutableState(null, policy)
                    composer.updateRememberedValue(pageCached)
                }
                val pageState = pageCached as MutableValue
                composer.end(false)
                // The step read here is the key of the launched effect, so each step change
                // cancels the previous run and starts a new one.
                val currentStep = stepState.value as OnboardingStep
                composer.startReplaceGroup(-2020382418)
                val stepEffectChanged = composer.changed(stepState) or composer.changedInstance(scope)
                var stepEffectCached = composer.rememberedValue()
                if (stepEffectChanged || stepEffectCached == emptyMarker) {
                    // Entering the web page clears an earlier sign-in's cookies, then marks the page ready; other steps drop it.
                    stepEffectCached = { _: Any?, c: Any? -> CoroutineBridges.startFromJava(c as ContextEmitter) {
                        // An existing page is kept while the step stays on WEB, so the cookie
                        // clearing runs at most once each time the web step is entered.
                        if (stepState.value != OnboardingStep.WEB) pageState.value = null
                        else if (pageState.value == null) CookieClearTask(Coroutines.async(scope, null, PrefetchJob(2, null), 3), scope, ProgressState(0), problemState, pageState).run()
                        Unit
                    } }
                    composer.updateRememberedValue(stepEffectCached)
                }
                val stepEffect = stepEffectCached as Function2<Any?, Any?, Any?>
                composer.end(false)
                Effects.launchedEffect(currentStep, composer, stepEffect)
                // The system back gesture is intercepted on every step except INTRO; at INTRO it
                // falls through to the host.
                val backEnabled = (stepState.value as OnboardingStep) != OnboardingStep.INTRO
                composer.startReplaceGroup(-2020312630)
                val backChanged = composer.changed(stepState)
                var backCached = composer.rememberedValue()
                // StateSetterAction is rebuilt when stepState changes identity, so the handler
                // always writes to the current step holder.
                if (backChanged || backCached == emptyMarker) {
                    backCached = StateSetterAction(stepState, 8)
                    composer.updateRememberedValue(backCached)
                }
                val onBackPressed = backCached as Function0<Any?>
                composer.end(false)
                CommonOps.backHandler(backEnabled, onBackPressed, composer, 0, 0)
                // The branch is chosen by ordinal: 0 shows the intro panel, 1 the web page through
                // showPsnState, and 2 code entry through showSubscriptionContent.
                when ((stepState.value as OnboardingStep).ordinal) {
                    0 -> {
                        composer.startReplaceGroup(1794976229)
                        // The flag is read straight from preferences on each composition of this
                        // branch, so a failure recorded by reportProblem appears the next time the
                        // intro is composed.
                        val webFailed = (AppState.settings.prefs as SharedPreferences).getBoolean("psnWebFailed", false)
                        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(977252737, vG(primaryAction, secondaryAction, 3), composer),
                                LambdaFactory.rememberComposableLambda(-1981328112, TS(webFailed, stepState, codeRequestedState, clipboardWatchState, showDialogState, showWhyState, problemState), composer), false,
                                LambdaFactory.rememberComposableLambda(177755982, TvPlaceContent(problemState, webFailed, codeRequestedState, clipboardWatchState, stepState), composer), composer, 3126, 4)
                        composer.startReplaceGroup(-2020256706)
                        // The info dialog is drawn only while showWhyState is true; its dismiss
                        // action is remembered once, without a change key.
                        if (showWhyState.value as Boolean) {
                            val notSignedInToPsn = StringResources.stringResource(R.string.psn_why, composer)
                            val thisDataIsNeededButYouHaventSignedIn = StringResources.stringResource(R.string.psn_why_body, composer)
                            composer.startReplaceGroup(-2020253823)
                            var dismissCached = composer.rememberedValue()
                            if (dismissCached == emptyMarker) {
                                dismissCached = StateSetterAction(showWhyState, 9)
                                composer.updateRememberedValue(dismissCached)
                            }
                            val onDismiss = dismissCached as Function0<Any?>
                            composer.end(false)
                            PsnDialogs.infoDialog(notSignedInToPsn, thisDataIsNeededButYouHaventSignedIn, onDismiss, composer, 384)
                        }
                        composer.end(false)
                        // The account-creation dialog is shown while showDialogState is true; its
                        // confirm content (AG) also gets the context, and its dismiss content
                        // comes from m9.
                        if (showDialogState.value as Boolean) {
                            val containerColor = ColorTokens.dialogContainer
                            composer.startReplaceGroup(-2020250773)
                            val dialogChanged = composer.changed(showDialogState)
                            var dismissCached = composer.rememberedValue()
                            if (dialogChanged || dismissCached == emptyMarker) {
                                dismissCached = StateSetterAction(showDialogState, 10)
                                composer.updateRememberedValue(dismissCached)
                            }
                            val onDismiss = dismissCached as Function0<Any?>
                            composer.end(false)
                            Widgets.AlertDialog(onDismiss, LambdaFactory.rememberComposableLambda(-2016306842, AG(4, showDialogState, context), composer), null,
                                    LambdaFactory.rememberComposableLambda(-85181208, m9(showDialogState, 15), composer), null, ScreenComposables.psnCreateTitle, ScreenComposables.psnCreateSteps, null, containerColor, 0L, 0L, 0L, 0.0f, null,
                                    composer, 1772592, 0, 16020)
                        }
                        // Closes the group opened for ordinal 0; its nested groups were closed
                        // above.
                        composer.end(false)
                    }
                    1 -> {
                        composer.startReplaceGroup(-2020214906)
                        val page = pageState.value as Any?
                        composer.startReplaceGroup(-2020212614)
                        // (changedFlags and 0x380) == 256 reads onDone's slot as "changed", so a
                        // new onDone also rebuilds the submit action; the code, scope, context and
                        // step holders do as well.
                        val submitChanged = composer.changed(codeState) or composer.changedInstance(scope) or composer.changedInstance(context) or
                                ((changedFlags and 0x380) == 256) or composer.changed(stepState)
                        var submitCached = composer.rememberedValue()
                        if (submitChanged || submitCached == emptyMarker) {
                            // SS is built with selector 0 here and 1 in the code-entry branch, so
                            // the two steps get distinct submit actions over the same states.
                            val submit = SS(scope, codeState, context, onDone, problemState, stepState, 0)
                            composer.updateRememberedValue(submit)
                            submitCached = submit
                        }
                        val submitRef = submitCached as kotlin.jvm.internal.FunctionReferenceImpl
                        composer.end(false)
                        val onSubmit = submitRef as Function1<Any?, Any?>
                        composer.startReplaceGroup(-2020211574)
                        val stepBackChanged = composer.changed(stepState)
                        var stepBackCached = composer.rememberedValue()
                        if (stepBackChanged || stepBackCached == emptyMarker) {
                            stepBackCached = StateSetterAction(stepState, 11)
                            composer.updateRememberedValue(stepBackCached)
                        }
                        val onStepBack = stepBackCached as Function0<Any?>
                        composer.end(false)
                        composer.startReplaceGroup(-2020209981)
                        // Both SessionAction2 lambdas close over the same three states and differ
                        // only in their selector, 1 or 2; each is rebuilt when any of those
                        // holders changes.
                        val firstToggleChanged = composer.changed(codeRequestedState) or composer.changed(clipboardWatchState) or composer.changed(stepState)
                        var firstToggleCached = composer.rememberedValue()
                        if (firstToggleChanged || firstToggleCached == emptyMarker) {
                            firstToggleCached = SessionAction2(codeRequestedState, clipboardWatchState, stepState, 1)
                            composer.updateRememberedValue(firstToggleCached)
                        }
                        val onStepAction = firstToggleCached as Function0<Any?>
                        composer.end(false)
                        composer.startReplaceGroup(-2020208624)
                        val secondToggleChanged = composer.changed(codeRequestedState) or composer.changed(clipboardWatchState) or composer.changed(stepState)
                        var secondToggleCached = composer.rememberedValue()
                        if (secondToggleChanged || secondToggleCached == emptyMarker) {
                            secondToggleCached = SessionAction2(codeRequestedState, clipboardWatchState, stepState, 2)
                            composer.updateRememberedValue(secondToggleCached)
                        }
                        val onRetryAction = secondToggleCached as Function0<Any?>
                        composer.end(false)
                        // Passing flags 0 makes showPsnState compare every argument itself,
                        // because no change state is forwarded.
                        showPsnState(page, onSubmit, onStepBack, onStepAction, onRetryAction, composer, 0)
                        composer.end(false)
                    }
                    2 -> {
                        composer.startReplaceGroup(-2020206139)
                        // Plain values are read from the states here, so this branch recomposes
                        // whenever any of them changes.
                        val codeRequested = codeRequestedState.value as Boolean
                        val code = codeState.value as String?
                        val clipboardWatch = clipboardWatchState.value as Boolean
                        composer.startReplaceGroup(-2020202182)
                        val submitChanged = composer.changed(codeState) or composer.changedInstance(scope) or composer.changedInstance(context) or
                                ((changedFlags and 0x380) == 256) or composer.changed(stepState)
                        var submitCached = composer.rememberedValue()
                        if (submitChanged || submitCached == emptyMarker) {
                            val submit = SS(scope, codeState, context, onDone, problemState, stepState, 1)
                            composer.updateRememberedValue(submit)
                            submitCached = submit
                        }
                        val submitRef = submitCached as kotlin.jvm.internal.FunctionReferenceImpl
                        composer.end(false)
                        val onSubmit = submitRef as Function1<Any?, Any?>
                        composer.startReplaceGroup(-2020201114)
                        val clipboardChanged = composer.changed(clipboardWatchState) or composer.changedInstance(context)
                        var clipboardCached = composer.rememberedValue()
                        if (clipboardChanged || clipboardCached == emptyMarker) {
                            // The clipboard action is rebuilt when the watch state holder or the
                            // context changes.
                            clipboardCached = UiActionTask(context, clipboardWatchState, 2)
                            composer.updateRememberedValue(clipboardCached)
                        }
                        val onClipboardAction = clipboardCached as Function0<Any?>
                        composer.end(false)
                        composer.startReplaceGroup(-2020197718)
                        val stepBackChanged = composer.changed(stepState)
                        var stepBackCached = composer.rememberedValue()
                        if (stepBackChanged || stepBackCached == emptyMarker) {
                            stepBackCached = StateSetterAction(stepState, 12)
                            composer.updateRememberedValue(stepBackCached)
                        }
                        val onStepBack = stepBackCached as Function0<Any?>
                        composer.end(false)
                        // Passing flags 0 again leaves all change checks to
                        // showSubscriptionContent.
                        showSubscriptionContent(codeRequested, code, clipboardWatch, onSubmit, onClipboardAction, onStepBack, composer, 0)
                        composer.end(false)
                    }
                    else -> {
                        // Any ordinal above 2 ends the group and throws, so a new OnboardingStep
                        // value needs its own branch here.
                        composer.startReplaceGroup(-2020308123)
                        composer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The restart block re-invokes with the same three actions and flags; the trailing 1
            // selects this variant of PsnRestart.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                val body = PsnRestart(primaryAction, secondaryAction, onDone, flags, 1)
                endRestartGroup.block = body
            }
        }

        @JvmStatic
        public fun showSubscriptionContent(
            codeRequested: Boolean,
            code: String?,
            clipboardWatch: Boolean,
            onSubmit: Function1<Any?, Any?>,
            onClipboardAction: Function0<Any?>,
            onBack: Function0<Any?>,
            composer: UiComposer,
            flags: Int
        ) {
            // Six parameters are tracked, the last slot being bits 16-18; (flags and 0x30000)
            // tests whether onBack's state was reported.
            composer.startRestartGroup(-187660856)
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changed(codeRequested)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(code)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(clipboardWatch)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClipboardAction)) 16384 else 8192)
            }
            val changedFlags = if ((0x30000 and flags) == 0) dirty or (if (composer.changedInstance(onBack)) 131072 else 65536) else dirty
            // 74898 (0x12492) under mask 0x12493 means all six slots read "unchanged" and bit 0 is
            // clear, the only case in which the body is skipped.
            if ((0x12493 and changedFlags) == 74898 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The text typed by the user is saveable and separate from the code parameter,
                // which holds the code supplied from outside.
                val empty = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(1155981338)
                var codeInit = composer.rememberedValue()
                val emptyMarker = DispatcherHolder.pool
                if (codeInit == emptyMarker) {
                    codeInit = PsnStateFactory(8)
                    composer.updateRememberedValue(codeInit)
                }
                val codeFactory = codeInit as Function0<Any?>
                composer.end(false)
                val enteredCodeState = SaveableHelpers.rememberSaveable(empty, null, null, codeFactory, composer, 3072, 6) as MutableValue
                // The entered text is normalized on every composition; the cast requires the saved
                // value to be a non-null String.
                val normalizedCode = AuthUtils.extractAuthCode(enteredCodeState.value as String)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                // Window focus is read as a composition local so that focus changes recompose this
                // function and feed the clipboard effect's keys.
                val windowFocused = composer.consume(CompositionLocals.LOCAL_WINDOW_FOCUSED) as Boolean
                composer.startReplaceGroup(1155994437)
                var resumeCached = composer.rememberedValue()
                if (resumeCached == emptyMarker) {
                    resumeCached = CounterState(0)
                    composer.updateRememberedValue(resumeCached)
                }
                // The counter is remembered once; its current value is read below as one of the
                // clipboard effect's keys.
                val resumeCount = resumeCached as CounterState
                composer.end(false)
                val lifecycle = (composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner) as LifecycleOwner).getLifecycle()
                composer.startReplaceGroup(1155998588)
                val lifecycleChanged = composer.changedInstance(lifecycle)
                var observerCached = composer.rememberedValue()
                // The observer is rebuilt for a new Lifecycle instance; disposableEffect keyed on
                // the same lifecycle disposes the old registration before adding the new one.
                if (lifecycleChanged || observerCached == emptyMarker) {
                    observerCached = CompositeFunction(11, lifecycle, resumeCount)
                    composer.updateRememberedValue(observerCached)
                }
                val lifecycleEffect = observerCached as Function1<Any?, Any?>
                composer.end(false)
                Effects.disposableEffect(lifecycle, lifecycleEffect, composer)
                val currentResume = resumeCount.value
                composer.startReplaceGroup(1156007043)
                // The slot masks single out clipboardWatch (0x380 == 256), code (0x70 == 32) and
                // onSubmit (0x1c00 == 2048); together with the focus, context and entered-code
                // holder, a change in any of them rebuilds the NS check.
                val effectChanged = ((changedFlags and 0x380) == 256) or composer.changed(windowFocused) or composer.changedInstance(context) or
                        ((changedFlags and 0x70) == 32) or composer.changed(enteredCodeState) or ((changedFlags and 0x1c00) == 2048)
                var effectCached = composer.rememberedValue()
                if (effectChanged || effectCached == emptyMarker) {
                    val clipboardCheck = NS(windowFocused, clipboardWatch, context, onSubmit, code, enteredCodeState, null)
                    composer.updateRememberedValue(clipboardCheck)
                    effectCached = clipboardCheck
                }
                val clipboardEffect = effectCached as Function2<Any?, Any?, Any?>
                composer.end(false)
                // The check reruns whenever window focus, the counter value or clipboardWatch
                // changes; changes that only rebuilt the lambda do not restart a run already in
                // progress.
                Effects.launchedEffect3(windowFocused, currentResume, clipboardWatch, clipboardEffect, composer)
                // The header content uses onBack, the action content gets the normalized code and
                // the submit and clipboard actions, and the body panel shows the entered-code
                // state.
                ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(1222604953, U5(onBack, 9), composer),
                        LambdaFactory.rememberComposableLambda(-27574872, OS(clipboardWatch, onClipboardAction, normalizedCode, onSubmit, 0), composer), false,
                        LambdaFactory.rememberComposableLambda(-950742298, PS(codeRequested, clipboardWatch, enteredCodeState, normalizedCode), composer), composer, 3126, 4)
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                val body = PsnRestart(codeRequested, code, clipboardWatch, onSubmit, onClipboardAction, onBack, flags)
                endRestartGroup.block = body
            }
        }

        @JvmStatic
        public fun showNumberedStep(number: Int, flags: Int, text: String?, composer: UiComposer) {
            // Parameter order is number, flags, text, but the slots follow the remembered order:
            // number in bits 1-3 and text in bits 4-6.
            composer.startRestartGroup(1796060094)
            val dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changed(number)) 4 else 2) or flags
            } else {
                flags
            }
            val changedFlags = if ((flags and 0x30) == 0) dirty or (if (composer.changed(text)) 32 else 16) else dirty
            // 18 (0x12) under mask 0x13 means both slots are unchanged and bit 0 is clear, so only
            // then is the step skipped.
            if ((changedFlags and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val arrangement = Arrangement2.spacedBy(ThemeTokens.spacing)
                val alignment = Alignments.centerVertically
                val modifier = ModifierCompanion.INSTANCE
                // 48 passes bits 4-5 set to the row policy factory as its change flags.
                val measurePolicy = ButtonLayoutFactory.rowMeasurePolicy(arrangement, alignment, composer, 48)
                val compoundKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = ComposeUpdaters.b
                // A layout node is created on first insertion and reused on later compositions;
                // the setters below then update its measure policy, locals and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(measurePolicy, composer, ComposeUpdaters.e)
                ComposeUpdater.set(localMap, composer, ComposeUpdaters.d)
                val setCompoundKey = ComposeUpdaters.f
                // The compound key is written only on insertion or when the stored key differs,
                // which avoids rewriting an unchanged node.
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    ComposeRestart.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
                }
                ComposeUpdater.set(materialized, composer, ComposeUpdaters.c)
                val numberText = number.toString()
                val numberStyle = TextStyles.title
                val numberColor = ColorTokens.primary
                // The number is drawn through layout.c.k with 20f, ahead of the text, in the title
                // style and primary colour.
                TextComposable.Text(numberText, androidx.compose.foundation.layout.c.k(modifier, 20f), numberColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, numberStyle, composer, 48, 0, 65528)
                val textStyle = TextStyles.body
                // Shifting right by 3 moves text's slot from bits 4-6 down to bits 1-3, the first
                // parameter's slot in Text; for example, a changed text (32) becomes 4.
                TextComposable.Text(text, null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                        (changedFlags shr 3) and 0xe, 0, 65530)
                // end(true) closes the reusable node opened above, not an ordinary group.
                composer.end(true)
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = PsnRestart(number, text, flags, 3)
            }
        }

        @JvmStatic
        public fun setViewModelStoreOwnerTag(view: View, owner: Any?) {
            // Stores owner under the view_tree_view_model_store_owner tag; findViewModelStoreOwner
            // reads the same key.
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }

        @JvmStatic
        public fun findViewModelStoreOwner(view: View): Any? {
            // Starts at view itself and walks up while each parent is a View, so the search stops
            // at the root, whose parent is not a View. The nearest tagged view wins, and null
            // comes back if none is tagged.
            return generateSequence(view) { it.parent as? View }.mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) }.firstOrNull()
        }

        @JvmStatic
        public fun selectableModifier(
            modifier: Modifier,
            selected: Boolean,
            role: Any?,
            onClick: Function0<Any?>
        ): Modifier {
            // The element is always built as enabled; a null role passes null, any other role
            // passes its toString().
            return modifier.then(SemanticsElement.selectable(selected, true, role?.toString(), onClick))
        }

        // Java callers pass the app's Pair2; same query as the Kotlin pairs.
        @JvmStatic
        @Throws(IOException::class)
        public fun buildQuery(vararg parts: Pair2): String =
            buildQuery(*Array<Pair<*, *>>(parts.size) { Pair(parts[it].first, parts[it].second) })

        // Joins the pairs with '&'.
        @JvmStatic
        @Throws(IOException::class)
        public fun buildQuery(vararg parts: Pair<*, *>): String {
            val transform = DispatchFunction5(24)
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (part in parts) {
                // The separator goes before every element after the first, so no parts give an
                // empty string and one part gives no '&'.
                if (++count > 1) {
                    builder.append("&")
                }
                // Each pair is written by StringUtils.appendElement using the same
                // DispatchFunction5 transform.
                StringUtils.appendElement(builder, part, transform)
            }
            builder.append("")
            return builder.toString()
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        public fun formatMessage(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                var arg = values[index]
                // A null argument becomes the text "null" instead of failing.
                if (arg == null) {
                    arg = "null"
                } else {
                    // If toString throws, the argument is replaced by "<ClassName@hexIdentityHash
                    // threw ExceptionClassName>", and a warning with the exception is logged, so
                    // formatting itself never fails on a bad argument.
                    try {
                        arg = arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val objectToString = StringBuilder(className.length + 1 + hash.length)
                                .append(className).append('@').append(hash).toString()
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                        val exceptionName = e.javaClass.name
                        arg = StringBuilder(exceptionName.length + objectToString.length + 9).append("<")
                                .append(objectToString).append(" threw ").append(exceptionName).append(">").toString()
                    }
                }
                // Converted strings are written back into the argument array, and the loops below
                // read from it.
                values[index] = arg
            }
            // Capacity allows about 16 characters per argument beyond the template length; longer
            // output only makes the builder grow.
            val initialCapacity = template.length + values.size * 16
            val builder = StringBuilder(initialCapacity)
            var lastIndex = 0
            var index = 0
            // Stops at the first missing placeholder, so surplus "%s" markers stay literal. For
            // example, formatMessage("a %s b %s", 1) gives "a 1 b %s".
            while (index < values.size) {
                val placeholderIndex = template.indexOf("%s", lastIndex)
                if (placeholderIndex == -1) {
                    break
                }
                builder.append(template, lastIndex, placeholderIndex)
                builder.append(values[index])
                lastIndex = placeholderIndex + 2
                index++
            }
            // Whatever follows the last placeholder that was used is copied unchanged.
            builder.append(template, lastIndex, template.length)
            // Arguments without a placeholder are listed after the text; for example,
            // formatMessage("x %s", 1, 2) gives "x 1 [2]".
            if (index < values.size) {
                builder.append(" [")
                builder.append(values[index])
                for (count in index + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[count])
                }
                builder.append(']')
            }
            return builder.toString()
        }
        // The derived-state observers of the current thread (the runtime's SnapshotThreadLocal).
        @JvmField
        public val derivedStateObservers: ThreadLocal<Any?> = ThreadLocal()

        // Added for the Java callers, which name these helpers so.
        /** The code-entry step (showSubscriptionContent) under the name its restart block (DeferredCall) calls. */
        @JvmStatic
        public fun Content(
            codeRequested: Boolean, code: String?, clipboardWatch: Boolean, onSubmit: Function1<Any?, Any?>,
            onClipboardAction: Function0<Any?>, onBack: Function0<Any?>, composer: UiComposer, flags: Int
        ) = showSubscriptionContent(codeRequested, code, clipboardWatch, onSubmit, onClipboardAction, onBack, composer, flags)

        /**
         * Same as createMutableState; the policy decides when a written value counts as a change.
         */
        @JvmStatic
        public fun mutableStateOf(value: Any?, policy: Any?): SnapshotMutableState = createMutableState(value, policy)

        /**
         * Identical to mutableStateOf; both forward to createMutableState.
         */
        @JvmStatic
        public fun mutableValueOf(value: Any?, policy: Any?): SnapshotMutableState = createMutableState(value, policy)

        /**
         * Both collectAsState and collect forward to SnapshotMutableState.collectAsState.
         */
        @JvmStatic
        public fun collectAsState(flow: Any, composer: UiComposer): SnapshotMutableState = SnapshotMutableState.collectAsState(flow, composer)

        @JvmStatic
        public fun collect(flow: Any, composer: UiComposer): SnapshotMutableState = SnapshotMutableState.collectAsState(flow, composer)

        /**
         * Forwards to SnapshotMutableState.rememberUpdatedState, not to this companion's
         * rememberUpdatedValue.
         */
        @JvmStatic
        public fun rememberStateOf(value: Any?, composer: UiComposer): SnapshotMutableState = SnapshotMutableState.rememberUpdatedState(value, composer)

        /**
         * Wraps calculation in a DerivedState through createEffect.
         */
        @JvmStatic
        public fun derivedState(calculation: Function0<Any?>): DerivedState = createEffect(calculation)

        @JvmStatic
        public fun fail(problem: MutableValue, context: ErrorType2, message: String?) {
            // Records exactly as reportProblem does: the first failure is kept, and any failure
            // other than OFFLINE sets "psnWebFailed".
            reportProblem(problem, context, message)
        }

        @JvmStatic
        public fun toggleButton(text: String, modifier: Modifier?, enabled: Boolean, onClick: Function0<Any?>?, composer: UiComposer, changed: Int, defaults: Int) {
            // Passes every argument unchanged to ThemeComponentsKt.toggleButton.
            ThemeComponentsKt.toggleButton(text, modifier, enabled, onClick, composer, changed, defaults)
        }

        @JvmStatic
        public fun titleText(text: String, color: Long, composer: UiComposer, changed: Int) {
            // A colour of 0L selects ColorTokens.titleColor, so fully transparent black cannot be
            // requested through this helper.
            val textColor = if (color == 0L) ColorTokens.titleColor else color
            // changed and 0xe forwards only the text slot's change state to Text.
            TextComposable.Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title,
                    composer, changed and 0xe, 0, 65530)
        }
    }
}
