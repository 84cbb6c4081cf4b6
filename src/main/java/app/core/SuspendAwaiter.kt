package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.ChannelOffer as DynCall

/**
 * يشغّل عامل القناة ويبقى معلّقًا حتى الإلغاء، فيُستدعى عندها رد الإلغاء.
 */
object SuspendAwaiter {
    suspend fun await(action: SuspendSource, owner: SuspendResult): Nothing {
        suspendCancellableCoroutine<Nothing> { cont ->
            val ch = action.channel
            val worker = ch.sink.apply { start() }
            ch.offer.set(DynCall(ch, worker))
            cont.invokeOnCancellation(ChannelCallback(3, owner, action))
        }
    }
}
