// Stand-in for Compose UI's LocalContext (Kotlin side) and InfiniteAnimationPolicy; LocalContext reads the same
// composition local as the Java stand-in (AndroidCompositionLocals_androidKt.LocalContext).
@file:JvmName("PlatformLocals")
package androidx.compose.ui.platform

import android.content.Context
import app.core.ProvidableLocal
import app.core.UiComposer
import kotlin.coroutines.CoroutineContext

/** A typed Kotlin view of a composition local of the renamed runtime. */
class KotlinLocal<T>(val local: ProvidableLocal) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = local.getCurrent(UiComposer.getCurrent() ?: throw IllegalStateException("not composing")) as T
}

val LocalContext: KotlinLocal<Context> = KotlinLocal(AndroidCompositionLocals_androidKt.LocalContext)

/** Where present in a coroutine context, infinite animations hand their frames to it (tests use it to stop them). */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy>
}
