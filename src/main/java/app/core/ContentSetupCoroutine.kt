/*
 * Builds a SetupContext for the host's view and attaches it. When the handwriting flag is on, it
 * first launches a handwriting observer in the calling scope. The holder exposes the context only
 * while attach has not failed.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.StylusHandwriting as Flags

internal suspend fun CoroutineScope.setupContent(
    host: SuspendSource,
    callback: ((SetupContext) -> Unit)?,
    holder: ContentHolder,
    contentSource: ContentSource
) {
    val owner = TranslatorWrapper(host.view)
    val setupContext = SetupContext(
        host.view,
        sourceProvider(contentSource),
        owner
    )
    // The observer is launched into this scope only when the flag is enabled. Otherwise no
    // handwriting work starts.
    if (Flags.isEnabled) {
        Coroutines.launch(
            this,
            null,
            null,
            observeContent(holder, owner),
            3
        )
    }
    callback?.invoke(setupContext)
    // The context is published before attach runs, so code inside attach can already read it from
    // the holder.
    holder.activeContext = setupContext
    try {
        host.attach(setupContext)
    } catch (throwable: Throwable) {
        // On any throwable the published context is withdrawn and the error rethrown. A failed
        // attach therefore never leaves a stale context in the holder.
        holder.activeContext = null
        throw throwable
    }
}

// The field's local-to-screen mapping and the stylus-handwriting loop under the names called above.
private fun sourceProvider(source: ContentSource): (FloatArray) -> Unit = source::localToScreen
private fun observeContent(holder: ContentHolder, owner: TranslatorWrapper): Function2<Any?, Any?, Any?> =
    StylusHandwritingTask(holder, owner, null)
