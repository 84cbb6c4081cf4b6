// Stand-in for Compose UI's AndroidPlatformTextInputSession (a PlatformTextInputSessionScope), renamed: the input
// session a text field opens on its view. attach (startInputMethod; suspendWith for callers of the renamed coroutine
// library) starts input on the view's text input service (channel), keeps the request in force and suspends until
// the session is cancelled, when input stops again.
package app.core

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

open class SuspendSource(val view: View, val channel: ChannelPair) {
    /** The keyboard request in force, or null. */
    var activeRequest: SetupContext? = null
        private set

    suspend fun attach(request: SetupContext): Nothing {
        activeRequest = request
        suspendCancellableCoroutine<Nothing> { continuation ->
            val sink = channel.sink.apply { startInput() }
            val session = ChannelOffer(channel, sink)
            channel.current.set(session)
            continuation.invokeOnCancellation {
                if (activeRequest === request) activeRequest = null
                session.dispose()
            }
        }
    }

    /** attach for callers of the renamed coroutine library: the request, their continuation; never returns a value. */
    fun suspendWith(request: Any?, continuation: ContextEmitter): Any? =
        CoroutineBridges.startFromJava(continuation) { attach(request as SetupContext) }
}
