/*
 * One class serves many unrelated roles: each constructor sets kind and stores a matching
 * delegate, and each method casts delegate to the type it needs, so a method called on an instance
 * built for another role fails with ClassCastException. The roles include an integer max-heap over
 * a list, a key-to-scopes map that holds a single scope or a set, a per-pointer state cache that
 * pairs each sample with its previous state, session token storage in SharedPreferences, keyboard
 * show and hide for a view, text selection drags, recognized-text refresh, profile-installer
 * logging, animation calls forwarded to Dispatcher2, and view model lookup by class name. replace
 * and refresh overwrite delegate, so later calls see the new text.
 */
package app.core

import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterSet
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.core.ModelFactory as ViewModelMaker
import app.core.ViewModelStore as PlaybackController2
import app.core.CreationExtras as ExtrasBundle
import app.core.CreationExtras.Empty as EmptyExtras
import app.core.ViewModel as ViewModelBase
import kotlin.jvm.internal.ClassReference as KClassRef
import o.RecognizedText
import java.util.concurrent.ThreadFactory as WorkerThreadFactory
import app.core.ScopeHandle as LongSparseMap
import app.core.ScopeHandle as CoreUtilsKt
import app.core.LayoutDirection as AnchorBounds
import app.core.Session as SessionNode
import app.core.GraphicsPath as SessionOwner
import app.core.TranslatorWrapper as MultiHolder
import app.core.FocusTransactionMap
import app.core.FocusTransactionMap as ScatterGroups
import app.core.FlingModel as CallbackAdapter
import app.core.PointerSample
import app.core.PointerSample as CompletenessScore
import app.core.OperationStack as Failures
import app.core.AdjustmentMode as Text

class MultiTypeDelegate : ProgressSink, EventTarget, SuspendState, SessionFactory2, HeaderWriter, Skippable, VectorizedSpec {

    /**
     * Tags which delegate the constructor stored; get reads it to choose its cast, and the (Int,
     * Boolean) constructor sets only this, leaving delegate null.
     */
    var kind: Int = 0
    @JvmField
    var delegate: Any? = null

    /**
     * position, bounds and callback are ignored; the session wraps delegate, read as a
     * SessionOwner.
     */
    override fun openSession(position: Long, bounds: AnchorBounds, callback: Callback2): SessionNode {
        return SessionNodeImpl(delegate as SessionOwner)
    }

    /**
     * The animation methods forward unchanged to the Dispatcher2 that the (Float, Float,
     * FloatSeries?) constructor stores.
     */
    override fun computeVelocityCurves(playTimeNanos: Long, leftLoudness: FloatSeries, rightLoudness: FloatSeries, levelScale: FloatSeries): FloatSeries {
        return (delegate as Dispatcher2).computeVelocityCurves(playTimeNanos, leftLoudness, rightLoudness, levelScale)
    }

    override fun getDuration(leftLoudness: FloatSeries, rightLoudness: FloatSeries, levelScale: FloatSeries): Long {
        return (delegate as Dispatcher2).getDuration(leftLoudness, rightLoudness, levelScale)
    }

    override fun computeEndVelocity(leftLoudness: FloatSeries, rightLoudness: FloatSeries, levelScale: FloatSeries): FloatSeries {
        return (delegate as Dispatcher2).computeEndVelocity(leftLoudness, rightLoudness, levelScale)
    }

    override fun canSkip(): Boolean {
        // The cast only checks the delegate's type; the result is false whenever the cast
        // succeeds.
        delegate as Dispatcher2
        return false
    }

    override fun computeValue(playTimeNanos: Long, leftLoudness: FloatSeries, rightLoudness: FloatSeries, levelScale: FloatSeries): FloatSeries {
        return (delegate as Dispatcher2).computeValue(playTimeNanos, leftLoudness, rightLoudness, levelScale)
    }

    fun hideKeyboard() {
        // Returns without effect unless delegate is a View, as in the nested kind-12 instance the
        // View constructor builds below API 30.
        val v = delegate as? View ?: return
        val imm = v.context.getSystemService("input_method") as InputMethodManager
        // Flag 0 passes no hide options; the window token identifies the window whose input is
        // hidden.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showKeyboard() {
        val v = delegate as? View ?: return
        // An editable view, or any view in edit mode, takes focus itself; otherwise the view
        // already focused in the window is used.
        val currentFocus = if (v.isInEditMode || v.onCheckIsTextEditor()) {
            v.requestFocus()
            v
        } else {
            v.rootView.findFocus()
        }
        val viewToFocus = currentFocus ?: v.rootView.findViewById<View>(android.R.id.content)
        // Nothing is posted unless the chosen view has window focus; the show itself runs later
        // from the view's message queue.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post(DispatchRunnable(viewToFocus, 26))
        }
    }

    override fun finish() {}

    override fun onCancel() {
        (delegate as Request).cancel()
    }

    /**
     * z is ignored and delegate stays null.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(i: Int) {
        this.kind = i
        // The delegate matches the methods that role uses: the list backs push and pop, the sparse
        // map is process's cache, and the map backs add, remove and removeScope.
        this.delegate = when (i) {
            8 -> SharedDefaults.instance
            3 -> ArrayList<Any?>()
            9 -> LinkedHashSet<Any?>()
            1 -> LongSparseMap(null)
            10 -> {
                val emptyGroup = ScatterGroups.empty
                FocusTransactionMap()
            }
            else -> {
                // Kinds not listed above get an API 28+ helper or the legacy one, chosen by the
                // running SDK level.
                if (Build.VERSION.SDK_INT >= 28) Api28Helper(26) else LegacyHelper(26)
            }
        }
    }

    constructor(mm: Callback2) {
        this.kind = 15
        this.delegate = CallbackAdapter(DefaultCallbacks.instance, mm)
    }

    constructor(view: View) {
        this.kind = 13
        // API 30+ stores an insets controller for the view; older levels store a nested kind-12
        // instance wrapping the view, which hideKeyboard and showKeyboard can use.
        this.delegate = if (Build.VERSION.SDK_INT >= 30) {
            val controller = WindowInsetsHelper(view, 12)
            controller.view = view
            controller
        } else {
            MultiTypeDelegate(view, 12)
        }
    }

    constructor(field: Field) {
        this.kind = 11
        this.delegate = field
        // Lets later reflective reads and writes reach the field even when it is not public.
        field.setAccessible(true)
    }

    /**
     * i is unused; this delegates to the extras constructor with empty extras.
     */
    constructor(playbackController2: PlaybackController2, factory: ViewModelMaker, i: Int) : this(playbackController2, factory, EmptyExtras.instance) {
        this.kind = 25
    }

    constructor(playbackController2: PlaybackController2, factory: ViewModelMaker, extras: ExtrasBundle) {
        this.kind = 25
        this.delegate = XboxSession(playbackController2, factory, extras)
    }

    constructor(sharedPreferences: SharedPreferences) {
        this.kind = 2
        // readSession and writeSession read this instance.
        this.delegate = sharedPreferences
    }

    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 17
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task goes
        // straight to an idle thread or a new one, and idle threads end after 60 seconds.
        this.delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(f: Float, f2: Float) {
        this.kind = 22
        this.delegate = OffsetSegment(f, f2, 0.01f)
    }

    constructor(f: Float, f2: Float, h: FloatSeries?) {
        this.kind = 24
        // Without h, the inner object is a kind-22 instance holding an OffsetSegment; either way
        // it is wrapped in Dispatcher2 for the forwarding methods above.
        val obj = if (h != null) {
            PathBuilder(f, f2, h)
        } else {
            MultiTypeDelegate(f, f2)
        }
        this.delegate = Dispatcher2(obj)
    }

    override fun get(i: Int): FloatEasing {
        // The index argument is unused; only kind decides the cast.
        return when (kind) {
            22 -> delegate as OffsetSegment
            else -> delegate as FloatEasing
        }
    }

    override fun onEvent(i: Int, th: Serializable?) {
        val str = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the failure results and go to the error log with the throwable; the
        // other codes are logged at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, th as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // ProgressSink's other diagnostic: the compressed-profile notice.
    override fun onFinished() {
        onProfileCompressed()
    }

    /**
     * The transformed text becomes the new delegate, which refresh compares against on its next
     * call.
     */
    fun replace(ocr: RecognizedText, transformer: DispatchFunction): RecognizedText {
        val result = transformer.transform(ocr) as RecognizedText
        delegate = result
        return result
    }

    /** Builds the changes for [holder]'s samples, pairing each with its previously recorded state. */
    fun process(holder: MultiHolder, mapper: PositionMapper): TransactionScope {
        // The holder's value must be an ArrayList of samples; its size fixes the capacity of the
        // result map.
        val list = holder.value as ArrayList<PointerSample>
        val cacheMap = LongSparseMap(list.size)
        val count = list.size
        for (j in 0 until count) {
            val sample = list[j]
            // The persistent cache, keyed by pointer id with keys sorted, so binary search finds a
            // pointer's previous state.
            val cache = delegate as LongSparseMap
            val index = SortedArrays.binarySearch(cache.keys, cache.size, sample.id)
            var obj: Any? = null
            if (index >= 0) {
                val obj2 = cache.values[index]
                // The sentinel marks a removed entry, which counts as no previous state.
                if (obj2 !== CoreUtilsKt.sentinel) {
                    obj = obj2
                }
            }
            val previous = obj as TimeWindow?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer first seen gets its own time and position as previous values and is
            // treated as previously up.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                // The cache holds screen positions, so the previous position is converted back
                // into local coordinates for this change.
                previousPosition = mapper.toLocal(previous.position)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            val history = sample.history
            val scrollDelta = sample.scrollDelta
            val originalPosition = sample.originalPosition
            val id = sample.id
            val change = CompletenessScore(
                id,
                sample.uptime,
                sample.position,
                sample.down,
                sample.pressure,
                previousUptime,
                previousPosition,
                previousDown,
                sample.type,
                history,
                scrollDelta,
                originalPosition
            )
            // Each change is keyed by its pointer id; a repeated id within one list keeps only the
            // later change.
            cacheMap.put(id, change)
            val down = sample.down
            // Pressed pointers stay in the cache for the next call; a release deletes the entry,
            // so a later press starts fresh. Example: a press at uptime 100 is cached, and a move
            // at uptime 116 then gets previousUptime 100 and previousDown true.
            if (down) {
                cache.put(sample.id, TimeWindow(sample.uptime, mapper.toScreen(sample.position), down))
            } else {
                cache.remove(sample.id)
            }
        }
        return TransactionScope(cacheMap, holder)
    }

    /** Removes [scope] from every key of the map, dropping keys left without scopes. */
    fun removeScope(scope: Any?) {
        val map = delegate as FocusTransactionMap
        val metadata = map.metadata
        // The last two metadata words are excluded, so a map with fewer than two words returns at
        // once.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var i = 0
        while (true) {
            var slot = metadata[i]
            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: a group holding no full slot
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before lastIndex and 7 for the group at lastIndex, whose
                // short count then ends the scan.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A byte with its high bit clear marks a full slot; shifting slot right by 8
                    // moves the next slot's byte into place.
                    if ((slot and 0xFFL) < 128L) {
                        // Each group covers 8 slots, so group 2, slot 3 is map index 19.
                        val index = (i shl 3) + j
                        val stored = map.values[index]
                        val dead = if (stored is MutableScatterSet<*>) {
                            val set = stored as MutableScatterSet<Any?>
                            set.remove(scope)
                            set.isEmpty()
                        } else {
                            stored === scope
                        }
                        // A key is removed once its set is empty or when its single stored scope
                        // is this one.
                        if (dead) {
                            map.removeValueAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }

    fun remove(key: Any?, scope: Any?): Boolean {
        val map = delegate as FocusTransactionMap
        // A value is either one scope or a MutableScatterSet of scopes; absent keys return false.
        val v = map.get(key)
        if (v == null) {
            return false
        }
        if (v is MutableScatterSet<*>) {
            val set = v as MutableScatterSet<Any?>
            val removed = set.remove(scope)
            // The key is dropped only when this removal emptied the set, so no key is left with an
            // empty set.
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        return if (v == scope) {
            map.remove(key)
            true
        } else {
            false
        }
    }

    fun add(key: Any?, scopeInArg: Any?) {
        var scope = scopeInArg
        val map = delegate as FocusTransactionMap
        // A negative result means the key is absent and its bitwise inverse is the free slot, so
        // -5 writes to slot 4.
        val d2 = map.findInsertIndex(key)
        val z = d2 < 0
        val v = if (z) null else map.values[d2]
        if (v != null) {
            if (v is MutableScatterSet<*>) {
                (v as MutableScatterSet<Any?>).add(scope)
                scope = v
            } else if (v !== scope) {
                val set = MutableScatterSet<Any?>()
                set.add(v)
                set.add(scope)
                scope = set
            } else {
                scope = v
            }
        }
        if (z) {
            val i = d2.inv()
            map.keys[i] = key
            map.values[i] = scope
        } else {
            map.values[d2] = scope
        }
    }

    fun obtain(kClass: KClassRef): ViewModelBase {
        val jClass = kClass.jClass
        var name: String? = null
        // Local and anonymous classes leave name null and are rejected below.
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val names = KClassRef.primitiveNames
            if (jClass.isArray) {
                val componentType = jClass.componentType
                // A primitive array uses the Kotlin array name, so int[] maps "int" to kotlin.Int
                // and yields kotlin.IntArray; other arrays fall back to kotlin.Array.
                if (componentType.isPrimitive) {
                    val primitiveName = names[componentType.name]
                    if (primitiveName != null) {
                        name = primitiveName + "Array"
                    }
                }
                if (name == null) {
                    name = "kotlin.Array"
                }
            } else {
                name = names[jClass.name]
                if (name == null) {
                    // Classes outside the table use the Java canonical name; a null canonical name
                    // also reaches the throw below.
                    name = jClass.canonicalName
                }
            }
        }
        if (name == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The lookup key combines a fixed prefix with the Kotlin class name, so the same class
        // resolves to the same stored view model.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
        return (delegate as XboxSession).get(kClass, key)
    }

    fun writeSession(tokens: AuthTokens?) {
        val edit = (delegate as SharedPreferences).edit()
        // null clears all four keys, leaving no partial session behind.
        if (tokens == null) {
            edit.remove("access_token").remove("refresh_token").remove("expires_at").remove("user_id")
        } else {
            edit.putString("access_token", tokens.accessToken)
                .putString("refresh_token", tokens.refreshToken)
                .putLong("expires_at", tokens.expiresAt)
                .putString("user_id", tokens.userId)
        }
        // commit writes synchronously; its success result is ignored.
        edit.commit()
    }

    fun readSession(): AuthTokens? {
        val preferences = delegate as SharedPreferences
        // A session needs both tokens; if either is missing the result is null, while user_id
        // defaults to empty text and expires_at to 0.
        val string = preferences.getString("access_token", null) ?: return null
        val string2 = preferences.getString("refresh_token", null) ?: return null
        val string3 = preferences.getString("user_id", "") ?: ""
        val expiresAt = preferences.getLong("expires_at", 0L)
        return AuthTokens(expiresAt, string, string2, string3)
    }

    override fun onExtend(coroutine: Long, contrast: Text): Boolean {
        val list = delegate as Handler2
        // Both drag callbacks act only when enabled, the text is non-empty and a layout result
        // exists; otherwise they return false.
        if (list.isEnabled()) {
            val scrim = list.currentValue()
            if (scrim.annotated.text.length != 0) {
                val coroutine2 = list.layoutState
                val value = coroutine2?.layoutResult()
                if (value != null) {
                    applySelection(list.currentValue(), coroutine, false, contrast)
                    return true
                }
            }
        }
        return false
    }

    override fun onStart(m: Long, contrast: Text): Boolean {
        val list = delegate as Handler2
        if (list.isEnabled()) {
            val coroutine = list.currentValue()
            if (coroutine.annotated.text.length != 0) {
                val coroutine2 = list.layoutState
                val value = coroutine2?.layoutResult()
                if (value != null) {
                    // A new drag cancels any running drag job, records its start offset and resets
                    // the last raw offset to -1 before selecting.
                    val job = list.dragJob
                    job?.cancel()
                    list.dragStartPosition = m
                    list.previousRawOffset = -1
                    list.setDragging(true)
                    applySelection(list.currentValue(), list.dragStartPosition, true, contrast)
                    return true
                }
            }
        }
        return false
    }

    fun applySelection(textValue: Context2, mode: Long, selected: Boolean, textMeasurer: Text) {
        // A collapsed range after the update means a caret, so the cursor handle shows; any wider
        // range shows the selection handles.
        val value = if (TextRanges.isCollapsed(Handler2.updateSelection(delegate as Handler2,
            textValue, mode, selected, false, textMeasurer, false))
        ) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        (delegate as Handler2).setHandleState(value)
    }

    fun refresh(cached: RecognizedText, transformer: DispatchFunction): RefreshResult? {
        var timeline = RecognizedText.EMPTY
        var cleared = false
        // Text with no content line skips the transform, so delegate becomes the empty text and
        // cleared is false.
        if (cached.lines.any { it.content != null }) {
            timeline = transformer.transform(cached) as RecognizedText
            val lines = timeline.lines
            // If any transformed line is absent from the current text, null is returned and
            // delegate keeps its old text.
            if (!lines.all { (delegate as RecognizedText).lines.contains(it) }) {
                return null
            }
            // cleared is true only when the old text had lines and the transformed text has none.
            cleared = (delegate as RecognizedText).lines.isNotEmpty() && lines.isEmpty()
        }
        delegate = timeline
        return RefreshResult(timeline, cleared)
    }

    /** Inserts [value] into the max-heap unless it already sits at the top or the end. */
    fun push(value: Int) {
        val list = delegate as MutableList<Int>
        // Only the root and the last element are checked, so a value matching neither can still be
        // added twice; pop removes such copies.
        if (list.isNotEmpty() && (list[0] == value || list[list.size - 1] == value)) {
            return
        }
        var index = list.size
        list.add(value)
        while (index > 0) {
            // Gives the parent index (index - 1) / 2: index 4 has parent 1, index 2 has parent 0.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = list[parent]
            // Sift-up stops at the first parent at least as large, so equal values never swap.
            if (value <= parentValue) {
                break
            }
            list[index] = parentValue
            index = parent
        }
        // Parents shifted down along the path leave this slot free for the value.
        list[index] = value
    }

    /** Removes and returns the heap's largest value, with all of its copies. */
    fun pop(): Int {
        val list = delegate as MutableList<Int>
        // An empty heap reports through Failures.fail, then throws.
        if (list.size <= 0) {
            Failures.fail("Set is empty")
            throw NullPointerException()
        }
        val i = list[0]
        // Repeats while the root still equals the popped value, so every copy is removed.
        while (list.isNotEmpty() && list[0] == i) {
            // The last element moves to the root and the tail is dropped; a one-element heap
            // becomes empty here.
            list[0] = CollectionUtils.last(list)
            list.removeAt(list.size - 1)
            val size = list.size
            val size2 = list.size ushr 1
            var i3 = 0
            // Only indexes below size / 2 have a child, so the left child read below is always in
            // range.
            while (i3 < size2) {
                val i4 = list[i3]
                // For i3 = 0 this gives children 1 and 2; the right child is used only when it
                // exists and beats the left.
                val i5 = (i3 + 1) * 2
                val i6 = i5 - 1
                val i7 = list[i6]
                if (i5 < size) {
                    val i8 = list[i5]
                    if (i8 > i7) {
                        if (i8 > i4) {
                            list[i3] = i8
                            list[i5] = i4
                            i3 = i5
                            continue
                        }
                        break
                    }
                }
                // Sift-down stops when the larger child is not above the current value.
                if (i7 <= i4) {
                    break
                }
                list[i3] = i7
                list[i6] = i4
                i3 = i6
            }
        }
        return i
    }
}

// ViewModelProvider.get(kClass, key) is XboxSession's getOrCreate.
private fun XboxSession.get(kClass: KClassRef, key: String): ViewModelBase = getOrCreate(kClass, key)

// Kotlin's ClassReference keeps its Java-to-Kotlin name table private; the primitive and basic entries.
private val KClassRef.Companion.primitiveNames: Map<String, String>
    get() = kotlinNames

/**
 * Maps primitive and java.lang or java.util names to Kotlin names; obtain appends "Array" to a
 * primitive entry for primitive arrays.
 */
private val kotlinNames: Map<String, String> = mapOf(
    "boolean" to "kotlin.Boolean", "char" to "kotlin.Char", "byte" to "kotlin.Byte", "short" to "kotlin.Short",
    "int" to "kotlin.Int", "float" to "kotlin.Float", "long" to "kotlin.Long", "double" to "kotlin.Double",
    "java.lang.Boolean" to "kotlin.Boolean", "java.lang.Character" to "kotlin.Char", "java.lang.Byte" to "kotlin.Byte",
    "java.lang.Short" to "kotlin.Short", "java.lang.Integer" to "kotlin.Int", "java.lang.Float" to "kotlin.Float",
    "java.lang.Long" to "kotlin.Long", "java.lang.Double" to "kotlin.Double", "java.lang.Object" to "kotlin.Any",
    "java.lang.String" to "kotlin.String", "java.lang.CharSequence" to "kotlin.CharSequence",
    "java.lang.Throwable" to "kotlin.Throwable", "java.lang.Cloneable" to "kotlin.Cloneable",
    "java.lang.Number" to "kotlin.Number", "java.lang.Comparable" to "kotlin.Comparable", "java.lang.Enum" to "kotlin.Enum",
    "java.lang.annotation.Annotation" to "kotlin.Annotation", "java.lang.Iterable" to "kotlin.collections.Iterable",
    "java.util.Iterator" to "kotlin.collections.Iterator", "java.util.Collection" to "kotlin.collections.Collection",
    "java.util.List" to "kotlin.collections.List", "java.util.Set" to "kotlin.collections.Set",
    "java.util.ListIterator" to "kotlin.collections.ListIterator", "java.util.Map" to "kotlin.collections.Map",
    "java.util.Map\$Entry" to "kotlin.collections.Map.Entry"
)

// Kind 13 on API 30+: SoftwareKeyboardControllerCompat's Impl30 (WindowInsetsHelper itself only holds static helpers).
private fun WindowInsetsHelper(view: View, kind: Int): ImeInsetsController = ImeInsetsController(view, kind)

// PointerInputEvent: its pointers' data are the wrapper's first value.
private val MultiHolder.value: Any?
    get() = query

// A pointer's event data read through PointerSample (PointerInputChange's stand-in): the names the producer uses.
private val PointerSample.uptime: Long
    get() = uptimeMillis
private val PointerSample.down: Boolean
    get() = pressed
private val PointerSample.history: List<*>?
    get() = historical
private val PointerSample.originalPosition: Long
    get() = originalEventPosition

// PointerInputData(uptime, positionOnScreen, down) as TimeWindow keeps it (startMs, endMs, enabled).
private val TimeWindow.uptime: Long
    get() = startMs
/**
 * process stores the screen position in endMs, and toLocal converts it back on the next call.
 */
private val TimeWindow.position: Long
    get() = endMs
private val TimeWindow.down: Boolean
    get() = enabled

// The OCR transformer is a Function1 over the recognized text.
private fun DispatchFunction.transform(text: RecognizedText): Any? = invoke(text)

// A recognized line's content is its text (null for anything that is not a line).
private val Any?.content: String?
    get() = (this as? TextLine)?.text
