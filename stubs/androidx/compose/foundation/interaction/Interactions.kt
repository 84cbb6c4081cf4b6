// Stand-in for Compose foundation's interactions (Interaction, Press/Hover/FocusInteraction) and
// MutableInteractionSource (Kotlin side): the source is the renamed Java stand-in's stream (app.core.Dispatcher),
// whose observers tell interactions apart by class name (Press, Release, Cancel ...).
@file:JvmName("InteractionsKt")
package androidx.compose.foundation.interaction

interface Interaction

typealias MutableInteractionSource = app.core.Dispatcher

/** emit as Compose's suspending call; the stand-in's stream never suspends. */
suspend fun app.core.Dispatcher.emit(interaction: Interaction) {
    dispatch(interaction)
}

interface PressInteraction : Interaction {
    class Press(val pressPosition: Long) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
    class Exit(val enter: Enter) : HoverInteraction
}

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}
