/*
 * Gathers unrelated helpers under one abstract class and its companion. It creates typefaces from
 * resources through a temporary file, and picks the closest font by weight and italic. It finds
 * character-cluster boundaries from emoji data when that data is loaded, with BreakIterator as the
 * fallback. It also slices text around a selection, runs a multi-attempt TV app install over a
 * shell connection, checks punctuation, keeps saveable Compose state and forces a view's display
 * list to refresh through reflection. The install reads output, classifies it, and then either
 * returns, throws, retries in place, or uninstalls the old copy and retries. The saveable helpers
 * keep one remembered SaverScope per composition position and refresh it in a SideEffect, while
 * DisplayListReflection caches the reflection lookups so later calls reuse them.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.BreakIterator
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import app.core.FontFileHelpers as AppUtils
import app.core.SessionHolder as EmojiSupport
import app.core.MultiTypeDelegate as FieldHandle
import app.core.InstallErrorClassifier as InstallResultParser
import app.core.ConnectionState as InstallProgressState
import app.core.InstallLog as FileLogger
import app.core.LoginException as InstallException
import app.core.MutableValueOf as MutableValue

/**
 * Subclasses must supply the two abstract factories; the open methods are defaults that a subclass
 * can keep or override.
 */
abstract class AppUtils4 {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    abstract fun createFromFontInfo(
        context: Context,
        font: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfoArray(
        context: Context,
        fonts: Array<FontItem>,
        style: Int
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        style: Int
    ): Typeface? {
        // The base version always throws, so a call here only works when a subclass overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromTempFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // A null temp file ends the call at once with null, so nothing is copied and there is
        // nothing to delete.
        val file = AppUtils.createTempFontFile(context) ?: return null
        try {
            // A failed copy returns null, but the finally block still deletes the file.
            if (!AppUtils.copyResourceToFile(file, resources, id)) return null
            // The typeface is built from the file's path before the finally block deletes the
            // file.
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            // A RuntimeException from reading the font is turned into a null result instead of
            // reaching the caller.
            return null
        } finally {
            file.delete()
        }
    }

    open fun findBestFontMatch(
        fonts: Array<FontItem>,
        style: Int
    ): FontItem? {
        // Only the BOLD and ITALIC bits of style are read: a style without BOLD asks for weight
        // 400 and a style with BOLD asks for 700.
        val targetWeight = if (style and Typeface.BOLD == 0) 400 else 700
        val targetItalic: Boolean = (style and Typeface.ITALIC) != 0
        var best: FontItem? = null
        var bestScore = Int.MAX_VALUE

        // An empty array skips the loop and returns null. Because the comparison is strictly
        // less-than, a tie keeps the earlier font.
        for (f in fonts) {
            // The weight gap counts double and an italic mismatch adds only 1, so any weight gap
            // outweighs the italic mismatch. For bold non-italic (target 700, false), a 600
            // regular font scores 200 and a 700 italic font scores 1, so the italic one wins.
            val score =
                abs(f.weight - targetWeight) * 2 + if (f.italic == targetItalic) 0 else 1
            if (best == null || score < bestScore) {
                best = f
                bestScore = score
            }
        }

        return best
    }

    companion object {
        /**
         * Starts as null and is filled on the first removeIcon call; later calls return the same
         * StyleKey.
         */
        @JvmField
        var sharedInstance: StyleKey? = null

        /** Icons.Filled.Delete: the phone subtitle screen's "remove screen text" button, built once into sharedInstance. */
        @JvmStatic
        fun removeIcon(): StyleKey = sharedInstance ?: AppIcons.removeIcon().also { sharedInstance = it }

        /**
         * Binary search over a sorted [IntArray]; returns `-(insertionPoint + 1)` when [key] is absent.
         */
        @JvmStatic
        fun binarySearchInts(
            array: IntArray,
            key: Int
        ): Int {
            // For [1, 3, 5] and key 4, mid 1 (value 3) sets low to 2, then mid 2 (value 5) sets
            // high to 1, and the loop ends with -(2 + 1) = -3. With duplicate keys, any matching
            // index may be returned.
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                // Using ushr keeps the midpoint non-negative even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = array[mid]
                if (key > midVal) {
                    low = mid + 1
                } else if (key < midVal) {
                    high = mid - 1
                } else {
                    return mid // key found
                }
            }
            return -(low + 1) // key not found
        }

        /**
         * Returns the index after the character cluster at [offset] in [text].
         *
         * When emoji support is loaded, an emoji span or emoji sequence around [offset]
         * gives the boundary; otherwise [BreakIterator.getCharacterInstance] is used.
         */
        @JvmStatic
        fun nextGraphemeBoundary(
            offset: Int,
            text: String
        ): Int {
            // load state 1 means the emoji data is ready
            val session = if (EmojiSupport.isConfigured()) {
                EmojiSupport.get().takeIf { it.loadState() == 1 }
            } else {
                null
            }
            var grapheme: Int? = null
            if (session != null) {
                val processor = session.helper.processor
                val chars: CharSequence = text
                var spanEnd = -1
                // An offset outside the text leaves spanEnd at -1, so the BreakIterator fallback
                // decides.
                if (offset >= 0 && offset < text.length) {
                    // The span lookup only has effect when the sequence is Spanned; otherwise
                    // spans is null and the processor scans the text.
                    val spans = (chars as? Spanned)?.getSpans(offset, offset + 1, SpanMarker::class.java)
                    spanEnd = if (spans != null && spans.isNotEmpty()) {
                        (chars as Spanned).getSpanEnd(spans[0])
                    } else {
                        (processor.process(
                            text,
                            maxOf(0, offset - 16),
                            minOf(text.length, offset + 16),
                            Int.MAX_VALUE,
                            true,
                            EmojiBoundaryCallback(offset)
                        ) as EmojiBoundaryCallback).end
                    }
                }
                // A result of -1 means neither source found an emoji, so grapheme stays null.
                if (spanEnd != -1) {
                    grapheme = spanEnd
                }
            }
            return grapheme ?: run {
                // BreakIterator.following returns BreakIterator.DONE when no boundary follows
                // offset, and it throws IllegalArgumentException when offset lies outside the
                // text.
                BreakIterator.getCharacterInstance().apply {
                    this.setText(text)
                }.following(offset)
            }
        }

        /**
         * Returns the start index of the character cluster before [offset] in [text].
         *
         * Uses the same emoji handling as [nextGraphemeBoundary].
         */
        @JvmStatic
        fun previousGraphemeBoundary(
            offset: Int,
            text: String
        ): Int {
            val session = if (EmojiSupport.isConfigured()) {
                EmojiSupport.get().takeIf { it.loadState() == 1 }
            } else {
                null
            }
            var grapheme: Int? = null
            if (session != null) {
                // The character before the cursor is checked; at offset 0 this stays at index 0
                // rather than going negative.
                val previous = maxOf(0, offset - 1)
                val processor = session.helper.processor
                val chars: CharSequence = text
                var spanStart = -1
                if (previous >= 0 && previous < text.length) {
                    val spans = (chars as? Spanned)?.getSpans(previous, previous + 1, SpanMarker::class.java)
                    spanStart = if (spans != null && spans.isNotEmpty()) {
                        (chars as Spanned).getSpanStart(spans[0])
                    } else {
                        (processor.process(
                            text,
                            maxOf(0, previous - 16),
                            minOf(text.length, previous + 16),
                            Int.MAX_VALUE,
                            true,
                            EmojiBoundaryCallback(previous)
                        ) as EmojiBoundaryCallback).start
                    }
                }
                // Only a found start replaces the default; otherwise BreakIterator.preceding
                // measures from offset itself, not from previous.
                if (spanStart != -1) {
                    grapheme = spanStart
                }
            }
            return grapheme ?: run {
                BreakIterator.getCharacterInstance().apply {
                    this.setText(text)
                }.preceding(offset)
            }
        }

        /**
         * Maps the JSSE protocol names to TlsVersion; any other name, including differences in
         * case, throws IllegalArgumentException.
         */
        @JvmStatic
        fun tlsVersionFromJavaName(javaName: String): TlsVersion =
            when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }

        /**
         * Only builds the message text for a value that cannot be saved; nothing is thrown or
         * logged here.
         */
        @JvmStatic
        fun unsavableStateMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and " +
                    "pass it to rememberSaveable()."

        /**
         * A missing field is rethrown as an AssertionError with the NoSuchFieldException as its
         * cause, so callers must pass only fields that exist.
         */
        @JvmStatic
        fun fieldHandle(cls: Class<*>, name: String): FieldHandle {
            try {
                val declaredField = cls.getDeclaredField(name)
                return FieldHandle(declaredField)
            } catch (e: NoSuchFieldException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun Context2.textBeforeSelection(maxChars: Int): AnnotatedText {
            val selection = this.selection
            // The start is clamped at 0. With selection minimum 10 and maxChars 4 the slice is 6
            // to 10; with minimum 2 it is 0 to 2.
            val start = maxOf(0, selection.minOffset - maxChars)
            val end = selection.minOffset
            return this.text.subSequence(start, end)
        }

        @JvmStatic
        fun Context2.textAfterSelection(maxChars: Int): AnnotatedText {
            val selection = this.selection
            val start = selection.maxOffset
            // The end is clamped to the text length, so a selection maximum of 8 with maxChars 50
            // in a 12-character text gives 8 to 12.
            val end = minOf(selection.maxOffset + maxChars, this.text.text.length)
            return this.text.subSequence(start, end)
        }

        @JvmStatic
        fun Context2.selectedText(): AnnotatedText {
            // Using the minimum and maximum offsets lets a backward selection, whose start lies
            // after its end, give the same slice as a forward one.
            return this.text.subSequence(this.selection.minOffset, this.selection.maxOffset)
        }

        @JvmStatic
        @Throws(InstallException::class)
        fun ShellConnection.installTvApp(
            progress: (InstallProgressState) -> Unit,
            log: FileLogger,
            fallbackInitialPackage: OnFallbackAction?,
            tvReachable: Boolean
        ) {
            // Each readInstallOutput call is one install attempt, and its output is logged before
            // it is classified.
            val firstOutput = readInstallOutput()
            log.write("vd_appinstall çıktısı:\n${firstOutput.trim()}")
            val firstError = InstallResultParser.classifyInstallError(firstOutput)
            // A NONE classification means the first attempt succeeded and nothing else runs.
            if (firstError == InstallResultCode.NONE) return

            log.write("Kurulum başarısız: $firstError")
            // A non-null fallbackMarker means another attempt follows; setting it to null means
            // the current error is thrown.
            var fallbackMarker: String? = "yalın paket"
            // Only these three codes may be retried; any other failure is thrown at the check
            // after the reachable branch.
            val retryable = firstError == InstallResultCode.CERTIFICATE_MISMATCH ||
                    firstError == InstallResultCode.PACKAGE_BLOCKED ||
                    firstError == InstallResultCode.OTHER

            // The old copy stays installed: retry once, and for OTHER only after the fallback action.
            if (tvReachable && retryable) {
                log.write("TV'de TaldeLor var ya da liste okunamadı (elle kurulmuş olabilir); eski kopya kaldırılmıyor.")
                // In this branch only OTHER with a fallback action is retried.
                // CERTIFICATE_MISMATCH and PACKAGE_BLOCKED are thrown with the first output at
                // once.
                if (firstError == InstallResultCode.OTHER && fallbackInitialPackage != null) {
                    fallbackInitialPackage.onFallback()
                } else {
                    fallbackMarker = null
                }
                if (fallbackMarker == null) {
                    throw InstallException(
                        InstallResultParser.toFailure(firstError),
                        InstallResultParser.summarizeErrorMessage(firstOutput)
                    )
                }
                // This second attempt comes after onFallback; its failure is final and nothing is
                // uninstalled.
                val secondOutput = readInstallOutput()
                log.write(
                    "İkinci deneme ($fallbackMarker) vd_appinstall çıktısı:\n${secondOutput.trim()}"
                )
                val secondError = InstallResultParser.classifyInstallError(secondOutput)
                if (secondError != InstallResultCode.NONE) {
                    throw InstallException(
                        InstallResultParser.toFailure(secondError),
                        InstallResultParser.summarizeErrorMessage(secondOutput)
                    )
                }
                return
            }

            // Reached only when the TV is not reachable, or when the error cannot be retried.
            if (!retryable) {
                throw InstallException(
                    InstallResultParser.toFailure(firstError),
                    InstallResultParser.summarizeErrorMessage(firstOutput)
                )
            }

            // Remove the old copy and retry; a second OTHER runs the fallback action and tries a third time.
            progress(InstallProgressState.UNINSTALLING)
            // The uninstall report is logged but never checked; the retry below always runs.
            log.write("Eski kopya kaldırıldı mı:\n${uninstallOldCopy()}")
            val secondOutput = readInstallOutput()
            log.write("İkinci deneme vd_appinstall çıktısı:\n${secondOutput.trim()}")
            val secondError = InstallResultParser.classifyInstallError(secondOutput)
            if (secondError == InstallResultCode.NONE) return

            // A third attempt needs OTHER from both attempts and a fallback action. Any other
            // second failure is thrown with the second output.
            if (firstError == InstallResultCode.OTHER && secondError == InstallResultCode.OTHER &&
                fallbackInitialPackage != null
            ) {
                fallbackInitialPackage.onFallback()
            } else {
                fallbackMarker = null
            }
            if (fallbackMarker == null) {
                throw InstallException(
                    InstallResultParser.toFailure(secondError),
                    InstallResultParser.summarizeErrorMessage(secondOutput)
                )
            }

            // The old copy is uninstalled again before the third attempt, whose failure is the
            // last one thrown.
            log.write("Eski kopya kaldırıldı mı:\n${uninstallOldCopy()}")
            val thirdOutput = readInstallOutput()
            log.write("Üçüncü deneme ($fallbackMarker) vd_appinstall çıktısı:\n${thirdOutput.trim()}")
            val thirdError = InstallResultParser.classifyInstallError(thirdOutput)
            if (thirdError != InstallResultCode.NONE) {
                throw InstallException(
                    InstallResultParser.toFailure(thirdError),
                    InstallResultParser.summarizeErrorMessage(thirdOutput)
                )
            }
        }

        @JvmStatic
        fun ShellConnection.uninstallOldCopy(): String {
            val out = buildString {
                // A failed uninstall is logged and does not stop the loop.
                listOf(
                    "TaldeLorT",
                    "TaldeLorT.TaldeLor"
                ).forEach { containerStoreHash ->
                    try {
                        // Each name runs its own uninstall command, so a failure on one still lets
                        // the other run.
                        val command = "0 vd_appuninstall $containerStoreHash"
                        // Only IOException is caught below; other exceptions, including a failed
                        // cast, leave the method.
                        val output = (connection as ShellSession).command(command)
                        append("$containerStoreHash: ${output.trim()}\n")
                    } catch (e: IOException) {
                        // The exception message takes the place of command output, so the report
                        // keeps one line per name.
                        append("$containerStoreHash: ${e.message}\n")
                    }
                }
            }
            // Trimming removes the trailing newline, so the result is a single string with one
            // line per name.
            return out.trim()
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Only the seven punctuation general categories count. Symbols such as '$'
            // (CURRENCY_SYMBOL) or '+' (MATH_SYMBOL) return false.
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        /**
         * Already wrapped holders pass through unchanged. Other Serializable values are wrapped in
         * SerializableHolder, and everything else is boxed in ObjectHolder.
         */
        @JvmStatic
        fun wrapSerializable(holder: SaveableHolder): SaveableHolder =
            when (holder) {
                is ObjectHolder, is SerializableHolder -> holder
                is Serializable -> SerializableHolder(holder)
                else -> ObjectHolder().also { it.value = holder }
            }

        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun rememberSaveableCompat(
            vararg inputs: Any?,
            saver: TranslatorWrapper = SaverLambda.defaultSaver,
            key: String? = null,
            init: () -> Any?
        ): Any? {
            // key is taken from the composition
            val compoundKey = currentCompositeKeyHash
            // An explicit non-empty key wins; otherwise the composite hash in base 36 is used, so
            // a hash of 1295 becomes "zz".
            val finalKey = if (!key.isNullOrEmpty()) {
                key
            } else {
                compoundKey.toString(36)
            }

            val registry: ValueStore? = LocalSaveable.current
            // This runs once per composition position. It takes the registry's restored value for
            // finalKey, if any, through the saver's restore, and falls back to init().
            val holder = remember {
                val restored = registry?.consumeRestored(finalKey)
                    ?.let { (saver.restore as (Any?) -> Any?).invoke(it) }
                SaverScope(saver, registry, finalKey, restored ?: init(), inputs)
            }

            // the stored value is reused only while the inputs stay the same
            var restoredValue: Any? = null
            // When the inputs differ from those stored, init() runs again. A stored null also
            // causes init() to run, because of the elvis operator.
            if (inputs.contentEquals(holder.inputs)) restoredValue = holder.value
            val value = restoredValue ?: init()

            // The holder is updated only after the composition is applied, so an abandoned
            // composition leaves the saved value unchanged.
            SideEffect {
                holder.update(saver, registry, finalKey, value, inputs)
            }

            return value
        }

        /**
         * The state is saved by unwrapping its value through the given saver, and restored into a
         * new SnapshotMutableState. No key is passed, so the composite hash serves as the key.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun rememberMutableStateSaved(
            vararg inputs: Any?,
            saver: TranslatorWrapper,
            init: () -> Any?
        ): MutableValue<Any?> =
            rememberSaveableCompat(
                *inputs,
                saver = TranslatorWrapper(
                    17,
                    StateSaveLambda(saver, 9),
                    StateRestoreLambda(saver, 29)
                ),
                key = null,
                init = init
            ) as MutableValue<Any?>

        @JvmStatic
        fun invalidateDisplayList(view: View) {
            try {
                // The fetched flag is set before the lookups, so a lookup that throws is not tried
                // again; later calls then find null members and skip them.
                if (!DisplayListReflection.fetched) {
                    DisplayListReflection.fetched = true
                    if (Build.VERSION.SDK_INT < 28) {
                        DisplayListReflection.updateMethod =
                            View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        DisplayListReflection.recreateField =
                            View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // From API 28 the hidden members are looked up through Class's own reflection methods
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>().javaClass
                        )
                        DisplayListReflection.updateMethod = getDeclaredMethod.invoke(
                            View::class.java,
                            "updateDisplayListIfDirty",
                            arrayOf<Class<*>>()
                        ) as Method
                        val getDeclaredField =
                            Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                        DisplayListReflection.recreateField =
                            getDeclaredField.invoke(View::class.java, "mRecreateDisplayList") as Field
                    }
                    // Both members are made accessible once here, and every later call reuses
                    // them.
                    DisplayListReflection.updateMethod?.isAccessible = true
                    DisplayListReflection.recreateField?.isAccessible = true
                }
                // Marking the display list for recreation first makes the following update rebuild
                // it instead of skipping the view.
                DisplayListReflection.recreateField?.setBoolean(view, true)
                DisplayListReflection.updateMethod?.invoke(view)
            } catch (e: Throwable) {
                // Any Throwable, from lookup or from the invoke calls, only sets failed; the view
                // is left without a refresh.
                DisplayListReflection.failed = true
            }
        }
    }
}

/** AppUtils.kt's top-level font-file helpers under the facade name Java callers use. */
private object FontFileHelpers {
    /**
     * Delegates to the top-level helper of the same name so that AppUtils4 can reach it through
     * the AppUtils alias.
     */
    fun createTempFontFile(context: Context) = app.core.createTempFontFile(context)

    fun copyResourceToFile(file: java.io.File, resources: Resources, id: Int) = app.core.copyResourceToFile(file, resources, id)
}

/** ViewLayer's process-wide reflection state for forcing a display-list update below the public API. */
private object DisplayListReflection {
    /**
     * Set once the first lookup attempt starts, whether it succeeds or not.
     */
    @JvmField
    var fetched = false

    @JvmField
    var updateMethod: Method? = null

    @JvmField
    var recreateField: Field? = null

    /**
     * Set when any lookup or invoke throws; nothing in this class reads it back.
     */
    @JvmField
    var failed = false
}

// TextRange's min/max offsets on the packed selection (start in the high 32 bits, end in the low).
private val Long.minOffset: Int
    get() = minOf((this shr 32).toInt(), (this and 0xffffffffL).toInt())

/**
 * For a start of 7 and an end of 3, minOffset gives 3 and maxOffset gives 7, whichever way the
 * selection runs.
 */
private val Long.maxOffset: Int
    get() = maxOf((this shr 32).toInt(), (this and 0xffffffffL).toInt())

// Compose runtime-saveable pieces the saveable helpers above name (file-private stand-ins).
/** The state type with the value type the helpers write; the renamed MutableValue has none. */
private typealias MutableValueOf<T> = app.core.MutableValue

/** A value handed to the saved-state registry. */
private typealias SaveableHolder = Any

/** A value that is neither serializable nor already wrapped, boxed for saving. */
private class ObjectHolder {
    /**
     * Holds the boxed value; it is set right after construction by wrapSerializable.
     */
    var value: Any? = null
}

/** A serializable value, wrapped for saving. */
private class SerializableHolder(val value: Any) : Serializable

/** autoSaver(): saves and restores a value as it is. */
private object SaverLambda {
    /**
     * Both the save and the restore function return their argument unchanged, so the registry
     * stores values as given.
     */
    val defaultSaver: TranslatorWrapper = TranslatorWrapper(
        12,
        { _: SaverScope, value: Any? -> value },
        { value: Any? -> value }
    )
}

/** LocalSaveableStateRegistry.current: the registry provided to the composition, or null. */
private object LocalSaveable {
    /**
     * Reads the composition local, so it can only be read during composition; null means no
     * registry is provided.
     */
    val current: ValueStore?
        @Composable get() = ValueStoreLocal.instance.getCurrent(UiComposer.getCurrent()) as ValueStore?
}

/** SaveableStateRegistry.consumeRestored: the value restored for key, taken once. */
private fun ValueStore.consumeRestored(key: String): Any? = read(key)

/** Saver.restore of the renamed saver (TranslatorWrapper kinds 12 and 17 keep it in dispatcher). */
private val TranslatorWrapper.restore: Any?
    get() = dispatcher

/** mutableStateSaver's save: the state's value saved with the inner saver. */
private class StateSaveLambda(val inner: TranslatorWrapper, val kind: Int) : (SaverScope, Any?) -> Any? {
    /**
     * The state's value is saved with the inner saver; a state argument that is not a MutableValue
     * makes the cast throw.
     */
    override fun invoke(scope: SaverScope, state: Any?): Any? = inner.transform(scope, (state as app.core.MutableValue).value)
}

/** mutableStateSaver's restore: a new state holding the value restored with the inner saver. */
private class StateRestoreLambda(val inner: TranslatorWrapper, val kind: Int) : (Any?) -> Any? {
    /**
     * The restore always builds a new SnapshotMutableState around the value the inner saver
     * restores.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = SnapshotMutableState((inner.restore as (Any?) -> Any?).invoke(saved))
}
