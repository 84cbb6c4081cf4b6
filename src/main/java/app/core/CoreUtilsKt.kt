/*
 * Collects unrelated top-level helpers: account-state and crop-rectangle JSON parsing, point
 * decoding over EdwardsPoint.PRIME, coroutine resumption and continuation reuse, an animated
 * segmented control, typeface synthesis, ellipsis padding for text layouts, TLS handshake capture,
 * index checks and small numeric routines. Most functions stand alone. The connected paths are
 * decodePoint calling decodeLittleEndian and recoverX, which rely on reduceMod and modInverse;
 * segmentedControl composing segmentedControlItems, which SegmentedItemsRestart recomposes; and
 * resumeDispatched and claimCancellableTask both reading and writing DispatchingContinuation
 * fields. The file-private aliases and extensions at the end give runtime members the names the
 * functions above call.
 */
@file:JvmName("CoreUtilsKt")

package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.Socket
import java.security.cert.Certificate
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import app.core.ActiveMarker
import androidx.compose.animation.SizeTransform as SizeSpec
import app.core.AnimTransition as AnimatedTransition
import app.core.BoxAlignment as ContentAlignment
import app.core.ComposeRestart as KeyHashes
import app.core.ComposeUpdater as NodeUpdates
import app.core.CompositionLocals as Locals
import app.core.EnterAnim as EnterSpec
import app.core.ExitAnim as ExitSpec
import app.core.LayoutDirection as LayoutDirectionValue
import app.core.MutableValue as MutableValueState
import app.core.ScreenContentLambda2 as SegmentedControlRestart
import app.core.CancellableContinuation2 as CancellableTask
import app.core.CipherSuite as CipherSuiteInfo
import app.core.ConfigModel as AccountState
import app.core.ContextEmitter as ContinuationRef
import app.core.DispatchableContinuation as DispatchingContinuation
import app.core.Dp as DpLength
import app.core.Failure2 as FailedState
import app.core.FontWeights as FontWeightValue
import app.core.Job as WorkHandle
import app.core.LinearFontScaleConverter as LinearScaleConverter
import app.core.ModifierNode as LayoutAwareNode
import app.core.ModifierNode as ModifierNodeBase
import app.core.ModifierNode as NodeHandle
import app.core.Result as ResultValues
import app.core.TlsVersion as TlsVersions
import app.core.TypefaceFactory as TypefaceCreator
import java.math.BigInteger as BigIntegerConstants

@JvmField
val smallArrayPool: EmptyMarker4 = EmptyMarker4(14)

@JvmField
val byteArrayPool: GraphHelper = GraphHelper(14)

@JvmField
val largeArrayPool: GraphHelper = GraphHelper(28)

@JvmField
val undefinedState: TaskMarker = TaskMarker("UNDEFINED", 1)

/**
 * Written into a DispatchingContinuation's reusable-state field by claimCancellableTask to mark it
 * as claimed; that loop compares against it by identity.
 */
@JvmField
val reusableClaimedState: TaskMarker = TaskMarker("REUSABLE_CLAIMED", 1)

@JvmField
val sentinel: Any = Any()

@JvmField
val overshootSamples: DoubleArray = doubleArrayOf(-0.3, -0.15, 0.1, 0.9, 1.15, 1.3)

fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
  // Rounds the scaled distance before adding it, so the result is the nearest integer step:
  // fraction 0.5 from 10 to 20 gives 10 + round(5.0) = 15, and a fraction of 0 always returns
  // start unchanged.
  return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * Reads the bytes as an unsigned little-endian number by reversing them and using BigInteger's
 * big-endian, sign-magnitude constructor with signum 1: [0x01, 0x02] becomes 0x0201 = 513. An
 * empty array skips the reversal and yields zero.
 */
fun decodeLittleEndian(bytes: ByteArray): BigInteger {
  var data = bytes
  if (data.size != 0) {
    val reversed = ByteArray(data.size)
    val last = data.size - 1
    for (index in 0..last) {
      reversed[last - index] = data[index]
    }
    data = reversed
  }
  return BigInteger(1, data)
}

fun reduceMod(value: BigInteger): BigInteger {
  // Uses mod rather than remainder, so negative inputs (such as those produced by subtract or
  // negate in recoverX) still land in the range 0 to PRIME - 1.
  return value.mod(EdwardsPoint.PRIME)
}

fun toDpLength(value: Float): DpLength {
  return DpLength(value)
}

/**
 * Returns null for any payload that isn't JSON or lacks an "account" object, because getJSONObject
 * throws JSONException, which is caught below. Every other field is optional and falls back to a
 * default.
 */
fun parseAccountState(json: String): AccountState? {
  var state: AccountState? = null
  try {
    val root = JSONObject(json)
    val account = root.getJSONObject("account")
    // A missing "config" object is replaced with an empty one so that the config reads below fall
    // back to their defaults (for example, 3 trial days and maintenance off).
    val config = root.optJSONObject("config") ?: JSONObject()
    val paidPlans = root.optJSONArray("paid_plans")
    val plan = JsonHelpers.optStringOrNull("plan", account) ?: ""
    val planUntil = JsonHelpers.optStringOrNull("plan_until", account)
    val trialStartedAt = JsonHelpers.optStringOrNull("trial_started_at", account)
    val accessActive = root.optBoolean("access_active", false)
    val trialUsedElsewhere = root.optBoolean("device_trial_used_elsewhere", false)
    val trialDays = config.optInt("trial_days", 3)
    val maintenanceOn = config.optBoolean("maintenance_on", false)
    val maintenanceMessage = JsonHelpers.optStringOrNull("maintenance_message", config) ?: ""
    val announcement = JsonHelpers.optStringOrNull("announcement", config) ?: ""
    val minAppVersion = JsonHelpers.optStringOrNull("min_app_version", config) ?: ""
    // Entries of "paid_plans" that aren't objects are dropped by mapNotNull, so the plan list can
    // be shorter than the array; a missing array gives an empty list.
    val plans = (0 until (paidPlans?.length() ?: 0))
      .mapNotNull { index -> paidPlans?.optJSONObject(index) }
      .map { item ->
        Plan(
          JsonHelpers.optStringOrNull("id", item) ?: "",
          JsonHelpers.optStringOrNull("name", item) ?: "",
          item.optDouble("price_egp", 0.0),
          item.optInt("duration_days", 0)
        )
      }
    val referralCount = account.optInt("referral_count", 0)
    state = AccountState(
      plan, planUntil, trialStartedAt, accessActive, trialUsedElsewhere, trialDays,
      maintenanceOn, maintenanceMessage, announcement, minAppVersion, plans, referralCount
    )
  } catch (e: JSONException) {
    // Malformed payloads yield no state.
  }
  return state
}

// Recovers the x coordinate for y from the curve equation; null when no square root exists.
fun recoverX(y: BigInteger, xOdd: Boolean): BigInteger? {
  // Solves the curve equation for x²: x² = (y² - 1) / (CURVE_D·y² + 1) mod PRIME, with the
  // division done by multiplying by modInverse.
  val ySquared = reduceMod(y.multiply(y))
  val one = BigInteger.ONE
  val numerator = reduceMod(ySquared.subtract(one))
  val denominator = EdwardsPoint.CURVE_D.multiply(ySquared).add(one)
  val xSquared = reduceMod(numerator.multiply(modInverse(reduceMod(denominator))))
  // A zero x² has only the root zero, whose low bit is even, so a request for an odd x cannot be
  // satisfied.
  if (xSquared.signum() == 0) {
    return if (!xOdd) BigInteger.ZERO else null
  }
  val prime = EdwardsPoint.PRIME
  // The candidate root is x² raised to (PRIME + 3) / 8. It is checked by squaring: if the square
  // doesn't match, the candidate is multiplied by SQRT_MINUS_ONE and checked again, and a second
  // mismatch means no root exists.
  var x = xSquared.modPow(prime.add(BigInteger.valueOf(3L)).shiftRight(3), prime)
  if (reduceMod(x.multiply(x).subtract(xSquared)).signum() != 0) {
    x = reduceMod(x.multiply(EdwardsPoint.SQRT_MINUS_ONE))
  }
  if (reduceMod(x.multiply(x).subtract(xSquared)).signum() != 0) {
    return null
  }
  // Selects between the two roots x and PRIME - x, which differ in their low bit, so the returned
  // value has the parity the caller asked for.
  if (x.testBit(0) != xOdd) {
    x = reduceMod(x.negate())
  }
  return x
}

/**
 * Raises an illegal-state error for a node that isn't attached, before any owner lookup; an
 * attached node's owner is cast to View.
 */
fun requireView(node: NodeHandle): View {
  if (!(node as ModifierNodeBase).node.isAttached) {
    Intrinsics.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
  }
  return OwnerAccess.requireOwner(NodeUtils.requireLayoutNode(node)) as View
}

/**
 * Resumes a continuation either through its dispatcher or inline on the current thread's event
 * loop. A failed Result is converted to FailedState before it is stored for a later dispatch.
 */
fun resumeDispatched(result: Any?, continuation: ContinuationRef) {
  if (continuation is DispatchingContinuation) {
    val failure = ResultValues.exceptionOrNull(result)
    val state: Any? = if (failure == null) result else FailedState(failure, false)
    val dispatcher = continuation.dispatcher
    val delegate = continuation.delegate
    // When the dispatcher asks to dispatch, the value and resume mode are stored on the
    // continuation, and the continuation itself runs later as the dispatched task.
    if (dispatcher.needsDispatch(delegate.context)) {
      continuation.pendingState = state
      continuation.resumeMode = 1
      dispatcher.dispatchTask(delegate.context, continuation)
    } else {
      val loop = LoopRegistry.currentLoop()
      // If the loop reports a saturated use count, the continuation is queued on that loop rather
      // than run on the current stack.
      if (loop.isUnconfinedLoopActive()) {
        continuation.pendingState = state
        continuation.resumeMode = 1
        loop.enqueueTask(continuation)
      } else {
        // The use count is raised for the inline run and lowered exactly once afterwards: at 222
        // on the normal path, or at 218 when the error handler itself throws.
        loop.incrementUseCount(true)
        try {
          val work = delegate.context.elementFor(SharedKeys.workKey) as WorkHandle?
          if (work != null && !work.isActive()) {
            continuation.resumeWithValue(StdHelpers.failureOf(work.cancellationCause()))
          } else {
            val contextKey = continuation.threadContextKey
            val context = delegate.context
            // The thread context is switched for the resume and restored in the finally block.
            // When prepareUndispatched returns a holder, the holder decides through
            // clearThreadContext whether the restore happens.
            val oldValue = RuntimeHelpers.updateThreadContext(context, contextKey)
            val undispatched = if (oldValue !== RuntimeHelpers.NO_THREAD_STATE) {
              ContextHelpers.prepareUndispatched(delegate, context, oldValue)
            } else {
              null
            }
            try {
              delegate.resumeWithValue(result)
            } finally {
              if (undispatched == null || undispatched.clearThreadContext()) {
                RuntimeHelpers.restoreThreadContext(context, oldValue)
              }
            }
          }
          // Drain the tasks queued on the loop.
          while (loop.processNextTask()) {
          }
        } catch (e: Throwable) {
          try {
            continuation.handleFatalError(e)
          } catch (e2: Throwable) {
            loop.decrementUseCount(true)
            throw e2
          }
        }
        loop.decrementUseCount(true)
      }
    }
  } else {
    // A continuation that isn't a DispatchingContinuation is resumed directly with the raw result,
    // without unwrapping a failure.
    continuation.resumeWithValue(result)
  }
}

fun applyCollectionInfo(wrapper: NodeInfoWrapper, node: SemanticsNodeRef) {
  // A value under the collection key is not handled on this path.
  if (node.config().entries.get(SemanticsKeys.collectionKey) != null) {
    throw ClassCastException()
  }
  val items = ArrayList<SemanticsNodeRef>()
  // Only children of a node marked with the group key are considered, and only those carrying the
  // item key count as collection items.
  if (node.config().entries.get(SemanticsKeys.groupKey) != null) {
    val children = SemanticsNodeRef.childrenOf(node, true, 4)
    val size = children.size
    for (index in 0 until size) {
      val child = children[index] as SemanticsNodeRef
      if (child.config().entries.containsKey(SemanticsKeys.itemKey)) {
        items.add(child)
      }
    }
  }
  if (!items.isEmpty()) {
    val horizontal = isHorizontallyArranged(items)
    // CollectionInfo.obtain takes the row count, column count, hierarchical flag and selection
    // mode. For example, three horizontally arranged items give one row and three columns, while a
    // vertical arrangement gives three rows and one column.
    val info = AccessibilityNodeInfo.CollectionInfo.obtain(
      if (horizontal) 1 else items.size,
      if (horizontal) items.size else 1,
      false,
      0
    )
    wrapper.info.setCollectionInfo(info)
  }
}

/**
 * Returns the typeface unchanged when it is null or there are no variation settings. Otherwise it
 * applies the settings through a cached Paint and returns the typeface the Paint ends up holding.
 */
fun applyFontVariations(typeface: Typeface?, variations: FontVariations, context: Context): Typeface? {
  var result = typeface
  if (result == null) {
    result = null
  } else if (!variations.settings.isEmpty()) {
    // A single Paint is kept in PaintCache.paintHolder and created on first use, so repeated calls
    // don't allocate a new Paint each time.
    val holder = PaintCache.paintHolder
    var paint = holder.get() as Paint?
    if (paint == null) {
      paint = Paint()
      holder.set(paint)
    }
    paint.setTypeface(result)
    val density = densityOf(context)
    // The settings are joined into one variation-settings string, with each setting formatted
    // through DensityLambda using this context's density.
    paint.setFontVariationSettings(CollectionUtils.joinToString(variations.settings, null, null, null, DensityLambda(density, 21), 31))
    result = paint.getTypeface()
  }
  return result
}

@Throws(IOException::class)
fun newSocketSink(socket: Socket): TimeoutSink {
  val timeout = SocketTimeoutWatcher(socket)
  val outputStream = socket.getOutputStream()
  val sink = TimeoutSink(outputStream, timeout)
  return TimeoutSink(timeout, sink)
}

@Throws(IOException::class)
fun newSocketSource(socket: Socket): TimeoutSource {
  val timeout = SocketTimeoutWatcher(socket)
  val inputStream = socket.getInputStream()
  val source = TimeoutSource(1, inputStream, timeout)
  return TimeoutSource(0, timeout, source)
}

/**
 * Anything that isn't a Typeface passes through untouched. A Typeface is rebuilt only when weight
 * or style has to be faked because the selected font doesn't match the request.
 */
fun applySynthesis(synthesis: Int, font: Any?, selection: FontSelection, weight: FontWeightValue, style: Int): Any? {
  if (font !is Typeface) {
    return font
  }
  // Weight is synthesized only when synthesis flag 1 or 2 matches, the selected weight differs
  // from the requested one, the requested weight is at or above SYNTHESIS_THRESHOLD, and the
  // selected weight is below it. A heavier font can therefore be faked from a lighter one, but
  // never the other way round.
  val synthesizeWeight = (SynthesisFlags.matches(synthesis, 1) || SynthesisFlags.matches(synthesis, 2)) &&
    selection.weight != weight &&
    weight.compareTo(FontWeightValue.SYNTHESIS_THRESHOLD) >= 0 &&
    selection.weight.value < FontWeightValue.SYNTHESIS_THRESHOLD.value
  val synthesizeStyle = (SynthesisFlags.matches(synthesis, 1) || SynthesisFlags.matches(synthesis, 3)) &&
    !StyleFlags.matches(style, selection.style)
  if (!synthesizeStyle && !synthesizeWeight) {
    return font
  }
  val typeface: Typeface
  // Before API 28, only the four fixed styles are available, so any synthesized weight becomes
  // BOLD. From API 28 on, the exact weight and italic flag are passed through, and the selection's
  // own values are kept for whichever property isn't synthesized.
  if (Build.VERSION.SDK_INT < 28) {
    val italic = synthesizeStyle && StyleFlags.matches(style, 1)
    val typefaceStyle = if (italic && synthesizeWeight) {
      Typeface.BOLD_ITALIC
    } else if (synthesizeWeight) {
      Typeface.BOLD
    } else if (italic) {
      Typeface.ITALIC
    } else {
      Typeface.NORMAL
    }
    typeface = Typeface.create(font, typefaceStyle)
  } else {
    val targetWeight = if (synthesizeWeight) weight.value else selection.weight.value
    val italic = if (synthesizeStyle) StyleFlags.matches(style, 1) else StyleFlags.matches(selection.style, 1)
    typeface = TypefaceCreator.instance.create(font, targetWeight, italic)
  }
  return typeface
}

fun CropRect.toJson(): JSONObject {
  return JSONObject().put("top", top).put("bottom", bottom).put("left", left).put("right", right)
}

fun newPositionAnimation(enter: EnterSpec, exit: ExitSpec): ParagraphStyleSpec {
  return ParagraphStyleSpec(enter, exit, 0.0f, SizeSpec(true, LambdaGroup.defaultSizeSpec))
}

fun filterVisible(items: List<Preset>, mode: OverlayMode): List<Preset> {
  // The FULL mode hides every preset. Otherwise, the first three enabled presets are kept in their
  // list order.
  return if (mode == OverlayMode.FULL) emptyList() else items.filter { it.enabled }.take(3)
}

fun CropRect.withVerticalRange(startPercent: Double, heightPercent: Double): CropRect {
  val divisor = 100.0
  // The height is clamped to between 5% and 100%, and the start is then clamped so that the band
  // fits. For example, a start of 90 with a height of 30 gives a height of 0.3 and a start of 0.7,
  // so top is 0.7 and bottom is 1.0. A height of 2 becomes 0.05.
  val height = (heightPercent / divisor).coerceIn(0.05, 1.0)
  val start = (startPercent / divisor).coerceIn(0.0, 1 - height)
  return CropRect(start, start + height, left, right)
}

/**
 * Composes an animated-content container for a nullable Boolean target by creating a transition on
 * targetState and handing it to segmentedControlItems. Each parameter owns a 3-bit slot of the
 * changed flags, starting at bit 1; within a slot, 4 marks the value as changed and 2 marks it as
 * the same.
 */
fun segmentedControl(
  targetState: Boolean?,
  modifier: UiModifier,
  transitionSpec: ValueFunction,
  contentAlignment: ContentAlignment,
  label: String,
  contentKey: ValueFunction,
  content: ComposableReference,
  composer: UiComposer,
  changed: Int
) {
  composer.beginRestartGroup(2132720749)
  // Parameters whose caller bits are clear are compared here. Fixed bits are ORed into the
  // modifier, alignment and contentKey slots, which are not compared.
  var dirty = (if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composer.hasChanged(targetState) else composer.hasInstanceChanged(targetState)) 4 else 2) or changed
  } else {
    changed
  }) or 0x30
  dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.hasInstanceChanged(transitionSpec)) 256 else 128) else dirty) or 0xc00
  dirty = (if ((changed and 0x6000) == 0) dirty or (if (composer.hasChanged(label)) 16384 else 8192) else dirty) or 0x30000
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.hasInstanceChanged(content)) 1048576 else 524288)
  }
  val usedModifier: UiModifier
  val usedAlignment: ContentAlignment
  val usedContentKey: ValueFunction
  // The body is skipped only when every compared slot reads as unchanged and the composer permits
  // skipping; the passed values are then recorded for the restart block.
  if ((0x92493 and dirty) == 599186 && composer.canSkip()) {
    composer.skipRemaining()
    usedModifier = modifier
    usedAlignment = contentAlignment
    usedContentKey = contentKey
  } else {
    // On the composing path, the default modifier, alignment and key are used in place of the
    // passed ones, and those defaults are what the restart block records.
    val defaultModifier = ModifierCompanion.instance
    val defaultAlignment = Alignments.defaultAlignment
    val defaultKey = KeyLambdas.defaultKey
    // The label's bits move from bits 13-15 to the second slot (bits 4-6), matching label's
    // position as the second argument of track.
    val transition = Transitions.track(targetState, label, composer, (dirty and 0xe) or ((dirty shr 9) and 0x70))
    val shifted = dirty shr 3
    segmentedControlItems(
      transition, defaultModifier, transitionSpec, defaultAlignment, defaultKey, content, composer,
      (dirty and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
    )
    usedModifier = defaultModifier
    usedAlignment = defaultAlignment
    usedContentKey = defaultKey
  }
  // The restart block re-runs this function with the recorded arguments and the original changed
  // flags when its scope is invalidated.
  val restartScope = composer.finishRestartGroup()
  if (restartScope != null) {
    restartScope.block = SegmentedControlRestart(
      targetState, usedModifier, transitionSpec, usedAlignment, label, usedContentKey, content, changed
    )
  }
}

/**
 * Draws a layout node whose children are the content for every state that is currently visible in
 * the transition, so outgoing and incoming content can animate at the same time. Remembered slot
 * values persist across recompositions and are rebuilt when the transition's slot reads 4
 * (changed) or when the slot is still empty.
 */
fun segmentedControlItems(
  transition: AnimatedTransition,
  modifier: UiModifier,
  transitionSpec: ValueFunction,
  alignment: ContentAlignment,
  contentKey: ValueFunction,
  content: ComposableReference,
  composer: UiComposer,
  changed: Int
) {
  composer.beginRestartGroup(-114689412)
  var dirty = if ((changed and 6) == 0) (if (composer.hasChanged(transition)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.hasChanged(modifier)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.hasInstanceChanged(transitionSpec)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.hasChanged(alignment)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.hasInstanceChanged(contentKey)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.hasInstanceChanged(content)) 131072 else 65536)
  }
  if ((0x12493 and dirty) == 74898 && composer.canSkip()) {
    composer.skipRemaining()
  } else {
    val direction = composer.readLocal(Locals.layoutDirection) as LayoutDirectionValue
    val transitionChanged = dirty and 0xe
    val empty = DispatcherHolder.pool
    // The scope, the visible-state list and the content map are stored in consecutive slots. That
    // read order must match every time, or the slots would be read back as the wrong types.
    var scopeSlot = composer.nextSlot()
    if (transitionChanged == 4 || scopeSlot === empty) {
      scopeSlot = ContentScopeState(transition, alignment, direction)
      composer.storeSlot(scopeSlot)
    }
    val scope = scopeSlot as ContentScopeState
    var listSlot = composer.nextSlot()
    if (transitionChanged == 4 || listSlot === empty) {
      val initial = arrayOf<Any?>(transition.targetHolder.current())
      val list = StateList()
      listSlot = list
      list.addAll(ArrayViews.listOf(initial) as Collection<Any?>)
      composer.storeSlot(listSlot)
    }
    val currentlyVisible = listSlot as StateList
    var mapSlot = composer.nextSlot()
    if (transitionChanged == 4 || mapSlot === empty) {
      mapSlot = ContentMap()
      composer.storeSlot(mapSlot)
    }
    val contentMap = mapSlot as ContentMap
    val containsCurrent = currentlyVisible.contains(transition.targetHolder.current())
    val holder = transition.targetHolder
    // The current state must always be in the visible list; if it is missing, the list restarts
    // from that state alone.
    if (!containsCurrent) {
      currentlyVisible.clear()
      currentlyVisible.add(holder.current())
    }
    val current = holder.current()
    val target = transition.targetState
    // Once the transition settles (current equals target), the list shrinks back to just the
    // current state, and the scope takes the latest alignment and direction.
    if (current == target.value) {
      if (currentlyVisible.size != 1 || currentlyVisible[0] != holder.current()) {
        currentlyVisible.clear()
        currentlyVisible.add(holder.current())
      }
      if (contentMap.count != 1 || contentMap.containsKey(holder.current())) {
        contentMap.clear()
      }
      scope.alignment = alignment
      scope.direction = direction
    }
    // A new target that isn't visible replaces an entry with the same contentKey, or is otherwise
    // appended. For example, visible [A] with target B gives [A, B], but if B shares A's key the
    // result is [B].
    if (holder.current() != target.value && !currentlyVisible.contains(target.value)) {
      val iterator = currentlyVisible.listIterator() as StateListIterator
      var index = 0
      while (true) {
        if (!iterator.hasNext()) {
          index = -1
          break
        }
        if (contentKey.compute(iterator.next()) == contentKey.compute(target.value)) {
          break
        }
        index++
      }
      if (index == -1) {
        currentlyVisible.add(target.value)
      } else {
        currentlyVisible[index] = target.value
      }
    }
    // The per-state composable lambdas are rebuilt only when the target or the current state lacks
    // one, which keeps the existing lambdas stable while both are present.
    if (contentMap.containsKey(target.value) && contentMap.containsKey(holder.current())) {
      composer.beginReplaceGroup(915535767)
      composer.finishGroup(false)
    } else {
      composer.beginReplaceGroup(912931457)
      contentMap.clear()
      val size = currentlyVisible.size
      var index = 0
      while (index < size) {
        val stateForContent = currentlyVisible[index]
        contentMap.put(
          stateForContent,
          LambdaFactory.composableLambda(
            885640742,
            ItemContent(transition, stateForContent, transitionSpec, scope, currentlyVisible, content),
            composer
          )
        )
        index++
      }
      composer.finishGroup(false)
    }
    val segment = transition.currentSegment()
    val scopeChanged = composer.hasChanged(scope)
    // The content transform is recomputed by calling transitionSpec on the scope whenever the
    // transition segment or the scope changes.
    val specInvalid = composer.hasChanged(segment) or scopeChanged
    var specSlot = composer.nextSlot()
    if (specInvalid || specSlot === empty) {
      specSlot = transitionSpec.compute(scope) as ParagraphStyleSpec
      composer.storeSlot(specSlot)
    }
    val contentTransform = specSlot as ParagraphStyleSpec
    val scopeChangedAgain = composer.hasChanged(scope)
    var flagSlot = composer.nextSlot()
    if (scopeChangedAgain || flagSlot === empty) {
      flagSlot = StateFactory.create(false, SharedKeys.equalityPolicy)
      composer.storeSlot(flagSlot)
    }
    val sizeAnimating = flagSlot as MutableValueState
    val sizeSpecState = StateFactory.track(contentTransform.sizeSpec, composer)
    val scopeTransition = scope.transition
    // Size animation turns off as soon as the scope's transition settles, and turns on while the
    // transition runs only if the transform carries a size spec.
    if (scopeTransition.targetHolder.current() == scopeTransition.targetState.value) {
      sizeAnimating.value = false
    } else if (sizeSpecState.value != null) {
      sizeAnimating.value = true
    }
    val animating = sizeAnimating.value as Boolean
    var sizeModifier: UiModifier = ModifierCompanion.instance
    if (animating) {
      composer.beginReplaceGroup(249037309)
      val converter = VectorConverters.sizeConverter
      val sizeAnimation = Transitions.deferredAnimation(scope.transition, converter, null, composer, 0, 2)
      val animationChanged = composer.hasChanged(sizeAnimation)
      var modifierSlot = composer.nextSlot()
      // A size spec that is missing or asks for clipping clips the content to bounds before the
      // size animation element is chained. The resulting modifier is cached until the deferred
      // animation object changes.
      if (animationChanged || modifierSlot === empty) {
        val spec = sizeSpecState.value as SizeSpec?
        if (spec == null || spec.clip) {
          sizeModifier = AppHelpers.clipToBounds(sizeModifier)
        }
        modifierSlot = sizeModifier.chain(SizeAnimationElement(scope, sizeAnimation, sizeSpecState))
        composer.storeSlot(modifierSlot)
      }
      sizeModifier = modifierSlot as UiModifier
      composer.finishGroup(false)
    } else {
      composer.beginReplaceGroup(249353726)
      composer.finishGroup(false)
      // When the size isn't animating, the scope's size animation is cleared, so the measure
      // policy doesn't read a stale one.
      scope.sizeAnimation = null
    }
    val combined = modifier.chain(sizeModifier)
    var policySlot = composer.nextSlot()
    if (policySlot === empty) {
      policySlot = ContentMeasurePolicy(scope)
      composer.storeSlot(policySlot)
    }
    val measurePolicy = policySlot as ContentMeasurePolicy
    val keyHash = composer.compositeKey
    val locals = composer.currentLocals()
    val materialized = ModifierMaterializer.materialize(composer, combined)
    val factory = NodeSetters.constructor
    composer.beginNode()
    if (composer.isInserting) {
      composer.createNode(factory)
    } else {
      composer.reuseNode()
    }
    NodeUpdates.write(measurePolicy, composer, NodeSetters.setMeasurePolicy)
    NodeUpdates.write(locals, composer, NodeSetters.setLocals)
    val setKeyHash = NodeSetters.setKeyHash
    // The key hash is written when the node is being inserted or when the stored hash differs from
    // the current one.
    if (composer.isInserting || composer.nextSlot() != keyHash) {
      KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
    }
    NodeUpdates.write(materialized, composer, NodeSetters.setModifier)
    composer.beginReplaceGroup(-1491001814)
    val count = currentlyVisible.size
    for (index in 0 until count) {
      val item = currentlyVisible[index]
      // Each visible state sits in a movable group keyed by contentKey, so its content keeps its
      // composition when the list order changes. A state that has no lambda gets an empty group.
      composer.beginMovableGroup(1908315325, contentKey.compute(item))
      val itemContent = contentMap.lookup(item) as ComposableReference?
      if (itemContent == null) {
        composer.beginReplaceGroup(-971711888)
      } else {
        composer.beginReplaceGroup(1908317105)
        itemContent.invoke(composer, 0)
      }
      composer.finishGroup(false)
      composer.finishGroup(false)
    }
    composer.finishGroup(false)
    composer.finishGroup(true)
  }
  val restartScope = composer.finishRestartGroup()
  if (restartScope != null) {
    restartScope.block = SegmentedItemsRestart(transition, modifier, transitionSpec, alignment, contentKey, content, changed)
  }
}

/**
 * Puts the first float's bits in the high 32 bits and the second's in the low 32 bits. The mask is
 * needed because toLong sign-extends negative bit patterns, which would otherwise overwrite the
 * high half. For example, 1.0f and 2.0f pack to 0x3F80000040000000.
 */
fun packFloats(first: Float, second: Float): Long {
  val high = first.toRawBits().toLong()
  return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun densityOf(context: Context): DensityInfo {
  val fontScale = context.resources.configuration.fontScale
  return DensityInfo(
    context.resources.displayMetrics.density,
    fontScale,
    ScaleConverters.forScale(fontScale) ?: LinearScaleConverter(fontScale)
  )
}

// True when the summed gaps between neighbouring nodes spread more along x than along y.
fun isHorizontallyArranged(nodes: ArrayList<SemanticsNodeRef>): Boolean {
  // Fewer than two nodes have no gaps to compare and count as horizontal.
  if (nodes.size < 2) {
    return true
  }
  val gaps: List<PackedOffset>
  if (nodes.size != 0 && nodes.size != 1) {
    val result = ArrayList<PackedOffset>()
    var previous = nodes[0]
    for (index in 1..nodes.lastIndex) {
      val current = nodes[index]
      // Each gap is the absolute x and y distance between the root offsets of neighbours. For
      // example, nodes at (0,0), (100,5) and (200,0) give gaps (100,5) and (100,5), a total of
      // (200,10), and a horizontal result.
      val gap = NodeUtils.packOffset(
        Math.abs(PackedOffset.x(previous.coordinates().rootOffset()) - PackedOffset.x(current.coordinates().rootOffset())),
        Math.abs(PackedOffset.y(previous.coordinates().rootOffset()) - PackedOffset.y(current.coordinates().rootOffset()))
      )
      result.add(PackedOffset(gap))
      previous = current
    }
    gaps = result
  } else {
    gaps = emptyList()
  }
  val total: Long
  if (gaps.size == 1) {
    total = gaps.first().value
  } else {
    if (gaps.isEmpty()) {
      throw UnsupportedOperationException("Empty collection can't be reduced.")
    }
    var accumulator = gaps.first()
    for (index in 1..gaps.lastIndex) {
      accumulator = PackedOffset(PackedOffset.plus(accumulator.value, gaps[index].value))
    }
    total = accumulator.value
  }
  // Ties count as vertical, because the y total must be strictly smaller than the x total.
  return PackedOffset.y(total) < PackedOffset.x(total)
}

fun checkElementIndex(index: Int, size: Int) {
  // Valid element indexes run from 0 to size - 1, so with a size of 3 an index of 3 fails here but
  // passes checkPositionIndex.
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException(Messages.indexMessage("index: ", index, size, ", size: "))
  }
}

fun checkPositionIndex(index: Int, size: Int) {
  if (index < 0 || index > size) {
    throw IndexOutOfBoundsException(Messages.indexMessage("index: ", index, size, ", size: "))
  }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
  // The bounds are checked before the order. A toIndex of 6 with a size of 5 raises
  // IndexOutOfBoundsException even when fromIndex is greater than toIndex, and only in-bounds
  // ranges such as fromIndex 2 and toIndex 1 reach the IllegalArgumentException.
  if (fromIndex < 0 || toIndex > size) {
    throw IndexOutOfBoundsException(
      RangeMessages.rangeBuilder("fromIndex: ", fromIndex, toIndex, ", toIndex: ", ", size: ").append(size).toString()
    )
  }
  if (fromIndex > toIndex) {
    throw IllegalArgumentException(Messages.indexMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
  }
}

fun cropRectFromJson(json: JSONObject?): CropRect? {
  var rect: CropRect? = null
  if (json != null) {
    try {
      // All four edges are required; a missing or non-numeric edge makes getDouble throw, and the
      // result is null.
      rect = CropRect(json.getDouble("top"), json.getDouble("bottom"), json.getDouble("left"), json.getDouble("right"))
    } catch (e: Exception) {
      // Incomplete values yield no rect.
    }
  }
  return rect
}

/**
 * Decodes a 32-byte encoding: bit 7 of the last byte gives the parity of x, and the remaining 255
 * bits are y in little-endian order. Wrong lengths, values of y at or above PRIME, and values of y
 * with no matching x all return null.
 */
fun decodePoint(bytes: ByteArray): EdwardsPoint? {
  if (bytes.size != 32) {
    return null
  }
  // The sign bit is cleared on a copy, so the caller's array is left unchanged.
  val copy = bytes.copyOf(bytes.size)
  val last = copy[31]
  val xOdd = (last.toInt() and 0x80) != 0
  copy[31] = (last.toInt() and 0x7f).toByte()
  val y = decodeLittleEndian(copy)
  if (y.compareTo(EdwardsPoint.PRIME) >= 0) {
    return null
  }
  val x = recoverX(y, xOdd) ?: return null
  val one = BigInteger.ONE
  // The point is built with Z = 1 and a fourth coordinate of x·y mod PRIME.
  val t = reduceMod(x.multiply(y))
  return EdwardsPoint(x, y, one, t)
}

fun deleteTree(file: File): Boolean {
  if (file.isDirectory) {
    // A directory that can't be listed reports false. Every child is still visited after a
    // failure, because deleteTree runs before the && check.
    val files = file.listFiles() ?: return false
    var success = true
    for (child in files) {
      success = deleteTree(child) && success
    }
    return success
  }
  file.delete()
  return true
}

/**
 * Emits every channel item to the collector. A FailingCollector throws its stored error before
 * anything is read.
 */
suspend fun emitAllFrom(collector: ValueCollector, channel: ReadChannel, consume: Boolean) {
  if (collector is FailingCollector) {
    throw collector.error
  }
  var cause: Throwable? = null
  try {
    val cursor = channel.iterator()
    while (cursor.hasNextItem()) {
      collector.emit(cursor.nextItem())
    }
  } catch (e: Throwable) {
    cause = e
    throw e
  } finally {
    // With consume set, the channel is always cancelled: with no cause after normal completion,
    // with the cancellation itself when one ended the loop, and otherwise with a new
    // CancellationException whose cause is the failure.
    if (consume) {
      var cancellation: CancellationException? = null
      if (cause != null) {
        cancellation = cause as? CancellationException
        if (cancellation == null) {
          cancellation = CancellationException("Channel was consumed, consumer had failed")
          cancellation.initCause(cause)
        }
      }
      channel.cancel(cancellation)
    }
  }
}

fun intEquals(first: Int, second: Int): Boolean {
  return first == second
}

// Cube root from a bit-level estimate refined by two Newton steps.
fun fastCbrt(value: Float): Float {
  val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
  // Each step applies Newton's method to x³ - value: x - (x³ - value) / (3x²) equals x - (x -
  // value / x²) / 3, as written here with 1/3 as a multiplier.
  val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
  return refined - (refined - value / (refined * refined)) * 0.33333334f
}

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): TlsHandshake {
  val empty = emptyList<Certificate>()
  val cipherSuite = session.cipherSuite
  if (cipherSuite == null) {
    throw IllegalStateException("cipherSuite == null")
  }
  when (cipherSuite) {
    "TLS_NULL_WITH_NULL_NULL", "SSL_NULL_WITH_NULL_NULL" -> throw IOException("cipherSuite == $cipherSuite")
  }
  val suite = CipherSuiteInfo.forName(cipherSuite)
  val protocol = session.protocol
  if (protocol == null) {
    throw IllegalStateException("tlsVersion == null")
  }
  if ("NONE" == protocol) {
    throw IOException("tlsVersion == NONE")
  }
  val tlsVersion = TlsVersions.forJavaName(protocol)
  // A peer that wasn't verified yields an empty certificate list rather than an error; local
  // certificates likewise fall back to an empty list when there are none.
  val peerCertificates: List<Certificate> = try {
    val certificates = session.peerCertificates
    if (certificates != null) ImmutableLists.of(*certificates) else empty
  } catch (e: SSLPeerUnverifiedException) {
    empty
  }
  val localCertificates = session.localCertificates
  return TlsHandshake(
    tlsVersion,
    suite,
    if (localCertificates != null) ImmutableLists.of(*localCertificates) else empty,
    CertificateSupplier(peerCertificates, 10)
  )
}

fun resourceNameOf(context: Context, id: Int): String {
  val name: String
  // In Android's resource ids, the package occupies the top byte. Values up to 0xFFFFFF therefore
  // have no package and are printed as numbers without a lookup, as are ids that the resources
  // can't find.
  if (id <= 16777215) {
    name = id.toString()
  } else {
    name = try {
      context.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
      id.toString()
    }
  }
  return name
}

/**
 * For an ellipsized left-to-right line whose left edge is negative, returns the shift that brings
 * the visible text plus the ellipsis character into the layout. For example, with a width of 100,
 * a lineLeft of -20, the ellipsis at x 40 and an ellipsis character 10 wide, the ellipsized width
 * is 70, giving 30 + 20 = 50, or 15 + 20 = 35 when centred.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
  val lineLeft = layout.getLineLeft(line)
  if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
    val lineStart = layout.getLineStart(line)
    val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
    val shift: Float
    val space: Float
    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
      shift = Math.abs(lineLeft)
      space = (layout.width - ellipsizedWidth) / 2.0f
    } else {
      shift = Math.abs(lineLeft)
      space = layout.width - ellipsizedWidth
    }
    return space + shift
  }
  return 0.0f
}

fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
  if (layout.getEllipsisCount(line) > 0) {
    val direction = layout.getParagraphDirection(line)
    // Handles only right-to-left lines whose right edge extends past the layout width; the result
    // is the overflow minus the free space, with centring halving the free space.
    if (direction == -1 && layout.width < layout.getLineRight(line)) {
      val lineStart = layout.getLineStart(line)
      val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
      val ellipsisOffset = layout.getLineRight(line) - ellipsisStart
      val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
      val overflow: Float
      val space: Float
      if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
        overflow = layout.width - layout.getLineRight(line)
        space = (layout.width - ellipsizedWidth) / 2.0f
      } else {
        overflow = layout.width - layout.getLineRight(line)
        space = layout.width - ellipsizedWidth
      }
      return overflow - space
    }
  }
  return 0.0f
}

fun InputSource.bindDefault(): BoundSource {
  return SourceBindings.bind(this, SourceModes.defaultMode)
}

/**
 * Returns a continuation for a suspending call, reusing the one parked on a
 * DispatchingContinuation when it can claim it. Anything else gets a new task with mode 1, or mode
 * 2 when it is a dispatching continuation that can't reuse a task.
 */
fun claimCancellableTask(continuation: ContinuationRef): CancellableTask {
  if (continuation !is DispatchingContinuation) {
    return CancellableTask(1, continuation)
  }
  var claimed: CancellableTask?
  outer@ while (true) {
    val updater = DispatchingContinuation.reusableStateUpdater
    val state = updater.get(continuation)
    val marker = reusableClaimedState
    // An empty field is marked as claimed, and no task is reused this time.
    if (state == null) {
      updater.set(continuation, marker)
      claimed = null
      break
    }
    if (state is CancellableTask) {
      // The compare-and-set is retried while the field still holds that same task; if another
      // thread changes it, the outer loop reads the field again.
      do {
        if (updater.compareAndSet(continuation, state, marker)) {
          claimed = state
          break@outer
        }
      } while (updater.get(continuation) === state)
      continue
    }
    // A claimed marker or a stored Throwable sends the loop back to read the field again; any
    // other value is an error.
    if (state !== marker && state !is Throwable) {
      throw IllegalStateException("Inconsistent state $state")
    }
  }
  if (claimed != null) {
    var reused: CancellableTask? = null
    val stateUpdater = CancellableTask.stateUpdater
    val current = stateUpdater.get(claimed)
    // A task whose state carries a completion token can't be reused, so it is detached and a fresh
    // task is returned. Otherwise its decision field is reset and its state set to
    // ActiveMarker.instance.
    if (current is CompletedValueState && current.token != null) {
      claimed.detachChild()
    } else {
      CancellableTask.decisionUpdater.set(claimed, 536870911)
      stateUpdater.set(claimed, ActiveMarker.instance)
      reused = claimed
    }
    if (reused != null) {
      return reused
    }
  }
  return CancellableTask(2, continuation)
}

fun invalidateLayoutOf(node: LayoutAwareNode) {
  NodeUtils.requireLayoutNode(node).invalidateLayout()
}

/**
 * Inverts by raising to PRIME - 2. For a prime modulus and a nonzero value, this is the
 * multiplicative inverse: with 7 and 3, 3^5 = 243 ≡ 5, and 3·5 = 15 ≡ 1. A zero input returns
 * zero.
 */
fun modInverse(value: BigInteger): BigInteger {
  val reduced = reduceMod(value)
  val prime = EdwardsPoint.PRIME
  return reduced.modPow(prime.subtract(BigIntegerConstants.TWO), prime)
}

/**
 * Inverts a 4×4 matrix stored as 16 consecutive floats, writing the result in the same element
 * order. The twelve 2×2 minors b00 to b11 give both the determinant and every cofactor. A zero
 * determinant returns false and leaves result untouched. Because every input is read into a local
 * first, result may be the same array as matrix.
 */
fun invertMatrix(matrix: FloatArray, result: FloatArray): Boolean {
  val m00 = matrix[0]
  val m01 = matrix[1]
  val m02 = matrix[2]
  val m03 = matrix[3]
  val m10 = matrix[4]
  val m11 = matrix[5]
  val m12 = matrix[6]
  val m13 = matrix[7]
  val m20 = matrix[8]
  val m21 = matrix[9]
  val m22 = matrix[10]
  val m23 = matrix[11]
  val m30 = matrix[12]
  val m31 = matrix[13]
  val m32 = matrix[14]
  val m33 = matrix[15]
  val b00 = m00 * m11 - m01 * m10
  val b01 = m00 * m12 - m02 * m10
  val b02 = m00 * m13 - m03 * m10
  val b03 = m01 * m12 - m02 * m11
  val b04 = m01 * m13 - m03 * m11
  val b05 = m02 * m13 - m03 * m12
  val b06 = m20 * m31 - m21 * m30
  val b07 = m20 * m32 - m22 * m30
  val b08 = m20 * m33 - m23 * m30
  val b09 = m21 * m32 - m22 * m31
  val b10 = m21 * m33 - m23 * m31
  val b11 = m22 * m33 - m23 * m32
  val determinant = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
  if (determinant == 0.0f) {
    return false
  }
  val inverse = 1.0f / determinant
  result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * inverse
  result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * inverse
  result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * inverse
  result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * inverse
  val negM10 = -m10
  result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * inverse
  result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * inverse
  val negM30 = -m30
  result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * inverse
  result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * inverse
  result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * inverse
  result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * inverse
  result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * inverse
  result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * inverse
  result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * inverse
  result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * inverse
  result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * inverse
  result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * inverse
  return true
}

/**
 * True only when the error has a cause and its message matches "getsockname failed" through
 * TextMatching.matches.
 */
fun isGetsocknameError(error: AssertionError): Boolean {
  var matched = false
  if (error.cause != null) {
    val message = error.message
    if (if (message != null) TextMatching.matches(message, "getsockname failed", false) else false) {
      matched = true
    }
  }
  return matched
}

fun CropRect.isNear(other: CropRect, tolerance: Double): Boolean {
  // Each edge is compared separately, and a difference equal to the tolerance still counts as
  // near.
  return Math.abs(top - other.top) <= tolerance && Math.abs(bottom - other.bottom) <= tolerance &&
    Math.abs(left - other.left) <= tolerance && Math.abs(right - other.right) <= tolerance
}

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
  // A fraction of 0 returns start and a fraction of 1 returns stop. For example, from 2 to 6 at
  // 0.25 gives 0.25·6 + 0.75·2 = 3.
  return fraction * stop + (1 - fraction) * start
}

/** The screen-area rectangle under the name the settings code uses. */
typealias CropRect = BoundingBox

/** cropRectFromJson under the name Java callers use. */
fun rectFromJson(json: JSONObject?): CropRect? = cropRectFromJson(json)

/** CropRect.toJson under the name Java callers use. */
fun rectToJson(rect: CropRect): JSONObject = rect.toJson()

/** A 0f float state (mutableFloatStateOf) under the name Java callers use. */
fun newFloatHolder(value: Float): FloatHolder = FloatHolder(value)

/** CropRect.isNear under the name Java callers use. */
fun rectsAlmostEqual(first: CropRect, second: CropRect, tolerance: Double): Boolean = first.isNear(second, tolerance)

/** The rectangle shape (clipping with it clips to bounds), the same constant as largeArrayPool. */
@JvmField
val rectangleShape: GraphHelper = largeArrayPool

// The renamed runtime pieces above under the names this file calls them by (file-private seams).
private typealias ValueCollector = FlowCollector<Any?>
private typealias ReadChannel = ReceiveChannel<Any?>
private typealias UiModifier = Modifier
private typealias ValueFunction = Function1<Any?, Any?>

private fun ValueFunction.compute(value: Any?): Any? = invoke(value)

private fun ContinuationRef.resumeWithValue(value: Any?) = emit(value)

private val DispatchingContinuation.delegate: ContinuationRef get() = continuation

private var DispatchingContinuation.pendingState: Any?
  get() = result
  set(value) {
    result = value
  }

private var DispatchingContinuation.resumeMode: Int
  get() = state
  set(value) {
    state = value
  }

// No thread-context elements are installed by this library: the count is zero.
private val DispatchingContinuation.threadContextKey: Any get() = 0

/**
 * Without an uncaught-exception handler on the current thread, the original error is rethrown.
 * Otherwise the handler receives it wrapped in an IllegalStateException that names this
 * continuation, and the call returns normally.
 */
private fun DispatchingContinuation.handleFatalError(error: Throwable) {
  val thread = Thread.currentThread()
  val handler = thread.uncaughtExceptionHandler ?: throw error
  handler.uncaughtException(thread, IllegalStateException("Fatal exception in coroutines machinery for $this", error))
}

private fun DispatcherBase.needsDispatch(context: CoroutineContext): Boolean = isDispatchNeeded(context)

private fun DispatcherBase.dispatchTask(context: CoroutineContext, block: Runnable) = dispatch(context, block)

private fun EventLoop.isUnconfinedLoopActive(): Boolean = isUseCountSaturated()

private fun EventLoop.enqueueTask(task: Runnable) = enqueue(task)

private fun CoroutineContext.elementFor(key: Any): Any? = get(key)

private fun WorkHandle.cancellationCause(): Throwable = getCancellationException()

private fun NodeCoordinator.invalidateLayout() = requestLayout()

private fun TypefaceCreator.create(family: Typeface, weight: Int, italic: Boolean): Typeface = createTypeface(family, weight, italic)

private val PackedOffset.value: Long get() = packedValue

private suspend fun kotlinx.coroutines.channels.ChannelIterator<Any?>.hasNextItem(): Boolean = hasNext()

private fun kotlinx.coroutines.channels.ChannelIterator<Any?>.nextItem(): Any? = next()

private fun UiModifier.chain(other: UiModifier): UiModifier = then(other)

private val ParagraphStyleSpec.sizeSpec: SizeSpec? get() = brush

// SizeTransform(clip, sizeAnimationSpec): whether content clips to the animating size, and the spec factory.
private fun SizeSpec(clip: Boolean, spec: Function2<Any?, Any?, Any?>): SizeSpec = object : SizeSpec {
  override fun getClip(): Boolean = clip

  override fun createAnimationSpec(initialSize: Long, targetSize: Long): Any? = spec.invoke(initialSize, targetSize)
}

// The restart block of segmentedControlItems: composes it again with the same arguments.
private class SegmentedItemsRestart(
  val transition: AnimatedTransition,
  val modifier: UiModifier,
  val transitionSpec: ValueFunction,
  val alignment: ContentAlignment,
  val contentKey: ValueFunction,
  val content: ComposableReference,
  val changed: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * Bit 0 of the recorded changed flags is set before they go through ChangedFlags.update, and the
   * passed composer replaces the one from the original call.
   */
  override fun invoke(composer: Any?, changedArg: Any?): Any? {
    segmentedControlItems(
      transition, modifier, transitionSpec, alignment, contentKey, content, composer as UiComposer,
      ChangedFlags.update(changed or 1)
    )
    return Unit
  }
}
