package app.core

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/** Emits [interaction] into [interactionSource], then disposes [handle] if there is one. */
internal fun emitAndDispose(
    interactionSource: MutableInteractionSource,
    interaction: Interaction,
    handle: DisposableHandle?,
): suspend CoroutineScope.() -> Unit = {
    interactionSource.emit(interaction)
    handle?.dispose()
}
