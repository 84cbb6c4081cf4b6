/*
 * Provides one FlowCollector whose four untyped slots mean different things for each kind, and
 * emit casts them on every value. Kind 0 gives collect-latest behaviour: a shared job reference
 * lets each new value cancel and await the transform started for the previous one. Kind 1 picks
 * between two text-field calls from a Boolean flag and the field's focus. Every other kind keeps
 * press, hover and focus counts in shared IntRefs and pushes their on/off state into a node. The
 * caller must fill the slots to match the kind.
 */
package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import app.core.TransformLatestFlow as ChannelFlowTransformLatest
import kotlinx.coroutines.launch
import app.core.Handler2 as E90
import app.core.ChannelPair as R90
import app.core.EventSource as RC
import java.util.concurrent.CancellationException as Te
import app.core.ImeOptions as Ty
import app.core.TextFieldSessions as bH
import app.core.DebugIndicationNode as zl
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by three call sites, selected by [kind]:
 * 0 cancels the previous child job and launches the transform for the latest value,
 * 1 starts or ends the text input session when the field becomes writeable or not,
 * any other value counts press, hover and focus interactions and redraws the indication node
 * when one of its states flips.
 */
class SwitchingCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * All casts are unchecked on the slots, so slots filled for a different kind fail with
     * ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The ObjectRef outlives a single emission, so each call sees the job the previous
                // call launched.
                val previousJob = first as Ref.ObjectRef<Job?>
                // Join after cancel waits until the old transform has fully stopped, so two
                // transforms never run at once for this collector.
                previousJob.element?.let { job ->
                    job.cancel(Te("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val scope = second as CoroutineScope
                val collector = fourth as FlowCollector<Any?>
                val flow = third as ChannelFlowTransformLatest<Any?, Any?>
                // UNDISPATCHED runs the transform on the current thread until its first suspension
                // before emit returns. The job is stored so the next value can cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.transform(collector, value)
                }
            }
            1 -> {
                val writeable = value as Boolean
                val state = first as RC
                // Both a false value and a writeable field without focus (b() reads hasFocus) take
                // the else branch, on every such emission.
                if (writeable && state.b()) {
                    val manager = third as E90
                    bH.T(second as R90, state, manager.j(), fourth as Ty, manager.b)
                } else {
                    bH.P(state)
                }
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Counts rather than flags let overlapping events nest. Press, Press, Release
                // leaves 1, so the node stays pressed. Other interaction types change no count but
                // still run the comparison below.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as zl
                // Each flag is written only when it differs, so one emission triggers at most one
                // invalidateDraw and none when no state flipped.
                var invalidateNeeded = false
                if (node.q != pressed) {
                    node.q = pressed
                    invalidateNeeded = true
                }
                if (node.r != hovered) {
                    node.r = hovered
                    invalidateNeeded = true
                }
                if (node.s != focused) {
                    node.s = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
        }
    }
}

// LegacyTextFieldState.hasFocus, TextFieldSelectionManager.value/offsetMapping and the indication node's flags under
// the names this collector calls.
private fun RC.b(): Boolean = hasFocus
private fun E90.j(): Context2 = value()
private val E90.b: OffsetTranslator get() = offsetMapping
private var zl.q: Boolean
    get() = isPressed
    set(value) { isPressed = value }
private var zl.r: Boolean
    get() = isHovered
    set(value) { isHovered = value }
private var zl.s: Boolean
    get() = isFocused
    set(value) { isFocused = value }
