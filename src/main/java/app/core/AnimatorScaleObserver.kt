/*
 * Keeps a settings observer registered while turning each signal from the channel into an emission
 * of the current animator duration scale, which defaults to 1 when the setting is unset.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel

/**
 * Emits the current animator duration scale each time [listener] signals a change; [observer]
 * stays registered for [uri] until the loop ends.
 */
internal class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: SettingsObserver,
    private val listener: Channel<Unit>,
    private val context: Context
) {
    suspend operator fun invoke(owner: AbortOwner) {
        // false: changes under descendant URIs are not reported.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val resumable = listener.iterator()
            // Suspends until the next signal arrives; a closed channel ends the loop.
            while (resumable.hasNext()) {
                resumable.next()
                owner.emit(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f
                    )
                )
            }
        } finally {
            // Runs on a normal end, on cancellation or when emit throws.
            resolver.unregisterContentObserver(observer)
        }
    }
}
